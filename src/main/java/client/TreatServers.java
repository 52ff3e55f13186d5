/*
 * Runs the client's receive loop on its own thread. It reads Photon objects from the server until
 * a null object arrives or a read fails. It prints each one and, once a text area is set, appends
 * the result of getValue called with a freshly chosen random base. Both streams are closed on
 * every exit path.
 */
package client;

import Model.Photon;
import Model.Utils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.swing.JTextArea;

class TreatServers extends Thread {

    private ObjectInputStream input;
    private ObjectOutputStream output;
    /**
     * Set from another thread through ClientCore.SetOutput and read without synchronization; while
     * it is null, photons are only printed.
     */
    public JTextArea Output;

    TreatServers(ObjectInputStream in, ObjectOutputStream out) {
        this.input = in;
        this.output = out;
    }
    
    @Override
    public void run() {
        try {
            while(true) {
                Photon photon = (Photon)input.readObject();
                if(photon==null) return;
                
                System.out.println(photon);
                if(Output!=null)
                    Output.append("\n"+photon.getValue(Utils.getRandomBase()));
            }
        } catch (ClassNotFoundException ex) {
            System.err.println("ObjectInput error: \n" + ex.getLocalizedMessage());
        } catch (IOException e) {
            System.err.println("IO Exception");
        } finally {
            try { input.close();
                  output.close();
                  System.out.println("closing...");
            } catch (IOException ex) {
                  System.err.println("Ooops Error :"+ex.getLocalizedMessage());
            }
        }
    }

}
