/*
 * Serves one client connection over a given socket. The constructor builds filtered object
 * streams, and run then loops reading photons. It logs each one and appends getValue with a random
 * base to the text area, stopping on a null object or an error. Respond sends one photon built
 * from a random bit and base, then closes the streams and the socket. After Respond, no more reads
 * or writes succeed on this connection.
 */
package server;

import Model.Photon;
import Model.Utils;

import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

import javax.swing.JTextArea;

class TreatClients extends Thread {

    private Socket socket;
    private ObjectInputStream input;
    private ObjectOutputStream output;
    public JTextArea OutputUIObject;

    TreatClients(Socket socket,JTextArea out) throws IOException {
        this.socket = socket;
        // The input side is built first and blocks until the client's stream header arrives. The
        // client writes its header before reading, so the two constructors do not wait on each
        // other.
        this.input = new ObjectInputStream(socket.getInputStream());
        this.input.setObjectInputFilter(ObjectInputFilter.Config.createFilter("Model.*;java.lang.*;!*"));
        this.output = new ObjectOutputStream(socket.getOutputStream());
        OutputUIObject = out;
    }
    
    @Override
    public void run() {
        try {
            while(true) {
                Photon photon = (Photon)input.readObject();
                if(photon==null) {
                    System.out.println("closing...");
                    break;
                }
                System.out.println(photon);
                // The text area may be null, in which case the photon is only printed.
                if(OutputUIObject!=null)
                    OutputUIObject.append("\n"+photon.getValue(Utils.getRandomBase()));
            }
        } catch (ClassNotFoundException ex) {
            System.err.println("readObject error: \n" + ex.getLocalizedMessage());
        } catch (IOException e) {
            System.err.println("IO Exception");
        } finally {
            try { 
                input.close();
                output.close();
                socket.close();
                System.out.println("closing...");
            } catch (IOException e) {
                System.err.println("Error :"+e.getLocalizedMessage());
            }
        }
    }

    private String doRequest(String request) {
       return "";
    }
    public void Respond(){
       
        try {
            Photon photon = new Photon(Utils.getRandomBit(),Utils.getRandomBase());
            output.writeObject(photon);
        } catch (IOException ex) {
            System.err.println("error: \n" + ex.getLocalizedMessage());
        } finally {
            try { 
                input.close();
                output.close();
                socket.close();
                System.out.println("closing...");
            } catch (IOException e) {
                System.err.println("Error :"+e.getLocalizedMessage());
            }
        }
    }

}
