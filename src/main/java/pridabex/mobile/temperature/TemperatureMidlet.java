/*
 * Converts a whole-number temperature between Celsius and Fahrenheit. The text field carries both
 * conversion commands, and the chosen one parses the field and writes the converted value with its
 * unit into the result item. A blank or sign-only entry puts a prompt there instead, and the
 * form's exit command ends the MIDlet through the Displayable listener.
 */
package pridabex.mobile.temperature;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class TemperatureMidlet extends MIDlet implements CommandListener, ItemCommandListener {
	Command cmdExit = new Command("Koniec", Command.BACK, 1);
	Command cmdConvertToFahrenheit = new Command("°C na F", Command.SCREEN, 2);
	Command cmdConvertToCelsius = new Command("F na °C", Command.SCREEN, 2);
	Form form;
	TextField txtTemperature = new TextField("Teplota", null, 50, TextField.NUMERIC);
	StringItem conversionResult = new StringItem("Výsledok: ", "");
	TextBox textBox;

	public TemperatureMidlet() {
		form = new Form("Konvertor teplôt");
		form.append("Zadajte teplotu vo Fahrenheitoch alebo v stupňoch Celzia");
		form.append(txtTemperature);
		form.addCommand(cmdExit);
		txtTemperature.addCommand(cmdConvertToCelsius);
		// Both conversion commands sit on the field, so they show only while it has focus and
		// arrive at commandAction(Command, Item).
		txtTemperature.addCommand(cmdConvertToFahrenheit);
		txtTemperature.setItemCommandListener(this);
		form.append(conversionResult);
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
		if (command.equals(cmdExit)) {
			try {
				// notifyDestroyed does not call destroyApp, so it is invoked first.
				destroyApp(true);
				notifyDestroyed();
			} catch (Exception e) {
			}
		}
	}

	public void commandAction(Command command, Item item) {
		float degrees, converted;
		// A NUMERIC field accepts only whole numbers, so the text is parsed as an Integer and
		// widened to float. The field can still be empty or hold only a minus sign.
		try {
			degrees = Integer.valueOf(txtTemperature.getString()).floatValue();
		} catch (NumberFormatException e) {
			conversionResult.setText("Zadajte teplotu");
			return;
		}
		String result = "";
		if (command.equals(cmdConvertToFahrenheit)) {
			// The value is computed in double and narrowed to float: 100 gives 100 * 1.8 + 32 =
			// 212.0, shown as "212.0 F".
			converted = (float) (degrees * 1.8 + 32.0);
			result = String.valueOf(converted);
			conversionResult.setText(result + " F");
		}
		if (command.equals(cmdConvertToCelsius)) {
			// 5.0 / 9 is double division, about 0.556, while 5 / 9 would be integer division and
			// give 0. For 212 this gives 5/9 * 180, which narrows to 100.0 and is shown as "100.0
			// °C".
			converted = (float) (5.0 / 9 * (degrees - 32));
			result = String.valueOf(converted);
			conversionResult.setText(result + " °C");
		}
	}
}
