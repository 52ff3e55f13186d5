/*
 * Builds the main Swing frame, with a row of host and port fields and four buttons above two
 * side-by-side text areas, and wires each button to start or drive this peer's server and client.
 * Listen creates a ServerCore on the typed port, which logs to ServerArea, and starts its accept
 * thread. Connect opens a ClientCore to the host and port and sends its output to ClientArea. Send
 * and Respond act only once the matching object exists. Bind and connect I/O failures are appended
 * to the area they concern.
 */
package p2pconnection;

import client.ClientCore;
import server.ServerCore;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The application's main frame: this peer's server on the left, its client on the right.
 */
public class P2pconnectionView extends FrameView {
    /**
     * Host and Port are read afresh and trimmed on every Listen or Connect click, so edits made
     * between clicks take effect on the next one.
     */
    JTextField Host = new JTextField("localhost", 12);
    JTextField Port = new JTextField("5000", 6);
    JButton Listen = new JButton("Listen");
    JButton Connect = new JButton("Connect");
    JButton Send = new JButton("Send photon");
    JButton Respond = new JButton("Respond");
    JTextArea ServerArea = new JTextArea(15, 20);
    JTextArea ClientArea = new JTextArea(15, 20);

    /**
     * Both stay null until Listen or Connect succeeds. A later successful click replaces the
     * reference without stopping the earlier server or client.
     */
    private ServerCore server=null;
    private ClientCore client=null;

    public P2pconnectionView(SingleFrameApplication app) {
        super(app);
        JPanel top = new JPanel();
        top.add(Host);
        top.add(Port);
        top.add(Listen);
        top.add(Connect);
        top.add(Send);
        top.add(Respond);
        JPanel areas = new JPanel(new GridLayout(1, 2));
        JScrollPane serverPane = new JScrollPane(ServerArea);
        serverPane.setBorder(BorderFactory.createTitledBorder("Server receives"));
        JScrollPane clientPane = new JScrollPane(ClientArea);
        clientPane.setBorder(BorderFactory.createTitledBorder("Client receives"));
        areas.add(serverPane);
        areas.add(clientPane);
        JPanel main = new JPanel(new BorderLayout());
        main.add(top, BorderLayout.NORTH);
        main.add(areas, BorderLayout.CENTER);
        setComponent(main);

        Listen.addActionListener(e -> {
            try {
                // The ServerSocket is bound inside the constructor, so a port already in use fails
                // here as an IOException before start() launches the accept loop.
                server = new ServerCore(Integer.parseInt(Port.getText().trim()), ServerArea);
                server.start();
            } catch (IOException ex) {
                ServerArea.append("\n"+ex);
            }
        });
        Connect.addActionListener(e -> {
            try {
                // Example: host "localhost" and port "5000" connect to a server listening on 5000
                // on this machine. If nothing listens there, the exception text is appended to
                // ClientArea.
                client = new ClientCore(Host.getText().trim(), Integer.parseInt(Port.getText().trim()));
                client.SetOutput(ClientArea);
            } catch (IOException ex) {
                ClientArea.append("\n"+ex);
            }
        });
        // These null checks make clicks before a successful Connect or Listen do nothing.
        Send.addActionListener(e -> { if(client!=null) client.doRequest(); });
        Respond.addActionListener(e -> { if(server!=null) server.Respond(); });
    }
}
