/*
 * Shows a form with two die items whose item commands roll a six- or twenty-sided die and write
 * the face into a result item. The exit command sits on the form and reaches
 * commandAction(Command, Displayable), while the die commands reach commandAction(Command, Item).
 * Each roll stands alone, and no state is kept beyond the text shown.
 */
package pridabex.mobile.dice;

import java.util.Random;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class TestMidlet extends MIDlet implements CommandListener, ItemCommandListener {
	Command exitCommand = new Command("Konec", Command.BACK, 1);
	Form form;
	Command dSixCommand = new Command("d6", Command.ITEM, 1);
	Command dTwentyCommand = new Command("d20", Command.ITEM, 1);
	StringItem rolledResult;
	TextBox textBox;

	public TestMidlet() {
		form = new Form("Nápověda");
		form.append("Obdivujte tento midlet dlho a dlho a dlho a dlho (možno pôjdu aj mäkčene a dĺžene)");
		form.addCommand(exitCommand);
		Item item = new StringItem("d6", "Six");
		item.addCommand(dSixCommand);
		// Each die item gets this object as its item listener, so d6 and d20 commands reach
		// commandAction.
		item.setItemCommandListener(this);
		form.append(item);
		item = new StringItem("d20", "Twenty");
		item.addCommand(dTwentyCommand);
		item.setItemCommandListener(this);
		form.append(item);
		// The result item shows "-" until the first roll replaces its text.
		rolledResult = new StringItem("Result:", "-");
		form.append(rolledResult);
		form.setCommandListener(this);
	}

	protected void startApp() throws MIDletStateChangeException {
		Display.getDisplay(this).setCurrent(form);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command.equals(exitCommand)) {
			try {
				// notifyDestroyed does not invoke destroyApp, so it is run by hand first.
				destroyApp(true);
				notifyDestroyed();
			} catch (Exception e) {
			}
		}
	}

	public void commandAction(Command command, Item item) {
		if (command.equals(dSixCommand) || command.equals(dTwentyCommand)) {
			// Inside this branch any command that is not d6 is d20, so it maps to 20 faces.
			int faces = command.equals(dSixCommand) ? 6 : 20;
			// nextInt(faces) returns 0 to faces - 1, so adding 1 gives a face from 1 to faces.
			int generated = new Random().nextInt(faces) + 1;
			
			// A new Random is made for every roll, and the face is shown as plain digits, such as
			// "17" for a d20.
			rolledResult.setText(String.valueOf(generated));
		}
	}
}
