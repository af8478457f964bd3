package pridabex.mobile;

import static org.junit.Assert.assertNotSame;

import java.lang.reflect.Method;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts a MIDlet in MicroEmulator with no display, reads its displayed form and delivers its
 * commands through the emulator, which hands each to the listener that the MIDlet registered.
 */
public class Phone {
	public static MIDlet start(String className) throws Exception {
		MIDlet before = MIDletBridge.getCurrentMIDlet();
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", className});
		for (int wait = 0; wait < 200; wait++) {
			MIDlet midlet = MIDletBridge.getCurrentMIDlet();
			if (midlet != null && midlet != before && midlet.getClass().getName().equals(className)
					&& Display.getDisplay(midlet).getCurrent() instanceof Form) {
				return midlet;
			}
			Thread.sleep(50);
		}
		throw new AssertionError(className + " showed no form");
	}

	public static Item item(MIDlet midlet, String label) {
		Form form = (Form) Display.getDisplay(midlet).getCurrent();
		for (int i = 0; i < form.size(); i++) {
			if (label.equals(form.get(i).getLabel())) {
				return form.get(i);
			}
		}
		throw new AssertionError("no item " + label);
	}

	public static String text(MIDlet midlet, String label) {
		return ((StringItem) item(midlet, label)).getText();
	}

	/** A command of the form, as its soft key delivers it. */
	public static void command(MIDlet midlet, Command command) {
		MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().commandAction(command,
				Display.getDisplay(midlet).getCurrent());
	}

	/** A command of an item, as the emulator offers it while that item has the focus. */
	public static void itemCommand(MIDlet midlet, String label, Command command) throws Exception {
		Method focused = Command.class.getDeclaredMethod("getItemCommand", Item.class);
		focused.setAccessible(true);
		command(midlet, (Command) focused.invoke(command, item(midlet, label)));
	}

	public static void exit(MIDlet midlet, Command exit) {
		command(midlet, exit);
		assertNotSame(midlet, MIDletBridge.getCurrentMIDlet());
	}
}
