/*
 * Exercises the running application end to end. The frame is launched once, buttons are clicked on
 * the Swing event thread, and the tests poll the text areas until the expected lines appear.
 */
package p2pconnection;

import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

public class P2pconnectionViewTest {
    private static P2pconnectionView view;

    @BeforeClass
    public static void start() throws Exception {
        P2pconnectionApp.main(new String[0]);
        // Waiting on an empty task lets events already queued on the event thread run first, so
        // the main view exists before it is read.
        SwingUtilities.invokeAndWait(() -> {});
        view = (P2pconnectionView) P2pconnectionApp.getApplication().getMainView();
    }

    private static int freePort() throws Exception {
        // Port 0 makes the system choose a free port. Closing the socket releases that port again
        // so the view can listen on it.
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static void click(JButton button) throws Exception {
        SwingUtilities.invokeAndWait(button::doClick);
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls every 50 ms for up to 10 seconds, then asserts once more so that a timeout fails
        // the test.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end)
            Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    private static long measured(JTextArea area) {
        // Counts only lines that are exactly "0" or "1"; other logged text is ignored.
        return area.getText().lines().filter(l -> l.matches("[01]")).count();
    }

    @Test(timeout = 30000)
    public void photonsFlowBothWaysAndPortInUseIsReported() throws Exception {
        view.Port.setText(String.valueOf(freePort()));
        click(view.Listen);
        click(view.Connect);
        click(view.Send);
        click(view.Send);
        // Both sent photons must be measured on the server side before Respond, so the server has
        // a connection to answer.
        waitFor(() -> measured(view.ServerArea) == 2);
        click(view.Respond);
        waitFor(() -> measured(view.ClientArea) == 1);
        // The first server still holds the port, so a second Listen on it must fail to bind and
        // log a BindException.
        click(view.Listen);
        assertTrue(view.ServerArea.getText().contains("BindException"));
    }

    @Test(timeout = 30000)
    public void refusedConnectionIsReported() throws Exception {
        // A fresh free port has no listener, so Connect is refused and the exception is written to
        // ClientArea before the click returns.
        view.Port.setText(String.valueOf(freePort()));
        click(view.Connect);
        assertTrue(view.ClientArea.getText().contains("ConnectException"));
    }
}
