/*
 * Connects to a server and exchanges serialized photons. The constructor opens the socket and its
 * object streams and starts a TreatServers thread that reads replies. doRequest writes photons on
 * the same output stream, and SetOutput gives that thread a text area. Both need the constructor
 * to have finished.
 */
package client;

import Model.Photon;
import Model.Utils;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.swing.JTextArea;

public class ClientCore {
    private InetAddress address=null;
    private Socket socket=null;
    private ObjectInputStream in=null;
    private ObjectOutputStream out=null;
    
    private TreatServers server;
    
    public ClientCore(String serverAddress,int serverPort) throws UnknownHostException, IOException
    {
        address=InetAddress.getByName(serverAddress);
        socket=new Socket(address, serverPort);
        
        try {
            // The output side is built first so its header goes out before the input constructor
            // blocks waiting for the server's header.
            out = new ObjectOutputStream(socket.getOutputStream());
            in = new ObjectInputStream(socket.getInputStream());
        } catch (IOException ex) {
            socket.close();
            throw ex;
        }
        // Only Model and java.lang classes may be deserialized; the trailing rule rejects
        // everything else.
        in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("Model.*;java.lang.*;!*"));

        server=new TreatServers(in, out);
        server.start();
    }
    
    
    public void doRequest(){
        try {
            Photon photon = new Photon(Utils.getRandomBit(),Utils.getRandomBase());
            
            out.writeObject(photon);
        } catch (IOException ex) {
            System.err.println("ObjectOutput error: \n" + ex.getLocalizedMessage());
        }
        
    }

    public void SetOutput(Object out) {
        // The cast throws ClassCastException for anything that is not a JTextArea.
        server.Output =(JTextArea)out;
    }
}
