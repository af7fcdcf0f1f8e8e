// Stand-in for the applet host (an applet viewer or a browser), which these machines do not have.
// It is no applet viewer: it only creates a window, adds a new AquiferApplet, calls init() and
// start(), sizes the window to the applet's 1020x840, shows it, and ends the program when the
// window is closed.
// Run on the built classes: java -cp "target/classes:target/dependency/*" stubs/AppletViewer.java

import javax.swing.JFrame;

public class AppletViewer {

	public static void main(String[] args) {
		JFrame frame = new JFrame("Aquifer Pumping Test Applet");
		AquiferApplet applet = new AquiferApplet();
		frame.add(applet);
		applet.init();
		applet.start();
		frame.setSize(1020, 840);
		// Closing ends the program without stop() or destroy(), unlike applet hosts.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}
}
