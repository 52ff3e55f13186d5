package server;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.JTextArea;

/**
 * Server end of this peer: accepts connections and serves each on its own TreatClients thread.
 */
public class ServerCore extends Thread {
    private ServerSocket serverSocket;
    private JTextArea out;
    private TreatClients client=null;

    public ServerCore(int port,JTextArea out) throws IOException {
        serverSocket=new ServerSocket(port);
        this.out=out;
    }

    @Override
    public void run() {
        try {
            while(true) {
                Socket socket=serverSocket.accept();
                client=new TreatClients(socket, out);
                client.start();
            }
        } catch (IOException e) {
            System.err.println("Server error: "+e.getLocalizedMessage());
        }
    }

    /**
     * Sends one photon back on the newest connection, which then ends.
     */
    public void Respond(){
        if(client!=null)
            client.Respond();
    }
}
