package p2pconnection;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class P2pconnectionApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // Runs once when launch starts the application.
        show(new P2pconnectionView(this));
    }

    /**
     * Left empty: no additional configuration is applied to shown windows.
     */
    @Override protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of P2pconnectionApp
     */
    public static P2pconnectionApp getApplication() {
        // Returns the instance that launch created; it is not built here.
        return Application.getInstance(P2pconnectionApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // Hands startup to the framework, which then calls startup().
        launch(P2pconnectionApp.class, args);
    }
}
