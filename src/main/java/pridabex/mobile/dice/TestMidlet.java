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
		// Only this item gets this object as its item listener, so only d6 commands reach
		// commandAction.
		item.setItemCommandListener(this);
		form.append(item);
		item = new StringItem("d20", "Twenty");
		item.addCommand(dTwentyCommand);
		form.append(item);
		// Kept as a field so commandAction can update the same item. It shows "-" until the first
		// roll.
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
			// The try is needed because destroyApp declares MIDletStateChangeException.
			// notifyDestroyed runs only after destroyApp returns normally.
			try {
				destroyApp(true);
				notifyDestroyed();
			} catch (Exception e) {
			}
		}
	}

	public void commandAction(Command command, Item item) {
		if (command.equals(dSixCommand)) {
			// nextInt(6) returns 0 to 5, so adding 1 gives a face from 1 to 6.
			int generated = new Random().nextInt(6) + 1;
			
			String sGenerated = String.valueOf(generated);
			rolledResult.setText(sGenerated);
		}
	}
}
