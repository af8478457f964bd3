/*
 * Converts an amount between a foreign and a home currency on one form. Choosing the convert
 * command on either decimal field parses both fields and writes two results into the result items:
 * the product and the amount divided by the rate. The exit command reaches commandAction(Command,
 * Displayable) and the convert command reaches commandAction(Command, Item), so the constructor
 * registers both listeners.
 */
package pridabex.mobile.currency;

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

public class CurrencyMidlet extends MIDlet implements CommandListener, ItemCommandListener {
	Command cmdExit = new Command("Koniec", Command.BACK, 1);
	Command cmdConvert = new Command("Konvertovať", Command.SCREEN, 2);
	Form form;
	TextField txtCurrency = new TextField("Menových jednotiek: ", null, 50, TextField.DECIMAL);
	TextField txtExchangeRate = new TextField("Kurz: ", null, 50, TextField.DECIMAL);
	StringItem conversionResult = new StringItem("Cudzie v domácej: ", "");
	StringItem backConversionResult = new StringItem("Domáca v cudzej: ", "");
	TextBox textBox;

	public CurrencyMidlet() {
		form = new Form("Konvertor mien");
		form.addCommand(cmdExit);
		form.append(txtCurrency);
		// The convert command is attached to each text field rather than to the form, so it shows
		// only while a field has focus and arrives at commandAction(Command, Item).
		txtCurrency.addCommand(cmdConvert);
		txtCurrency.setItemCommandListener(this);
		txtExchangeRate.addCommand(cmdConvert);
		txtExchangeRate.setItemCommandListener(this);
		form.append(txtExchangeRate);
		form.append(conversionResult);
		form.append(backConversionResult);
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
				// notifyDestroyed does not call destroyApp, so it is called here first; the empty
				// catch swallows the MIDletStateChangeException that destroyApp declares.
				destroyApp(true);
				notifyDestroyed();
			} catch (Exception e) {
			}
		}
	}

	public void commandAction(Command command, Item item) {
		float currency;
		float exchangeRate;
		// Both fields are parsed before the command is checked, so every item command parses them.
		// DECIMAL fields limit entry to numeric text with a decimal point, but a field can still be
		// empty, as at start, or hold only a sign or a point.
		try {
			currency = Float.valueOf(txtCurrency.getString()).floatValue();
			exchangeRate = Float.valueOf(txtExchangeRate.getString()).floatValue();
		} catch (NumberFormatException e) {
			conversionResult.setText("Zadajte sumu a kurz");
			backConversionResult.setText("");
			return;
		}
		if (command.equals(cmdConvert)) {
			conversionResult.setLabel("Cudzie v domácej: ");
			// With an amount of 100 and a rate of 4 this shows 400.0, and the second item shows
			// 100 * (1/4) = 25.0.
			conversionResult.setText(String.valueOf(currency*exchangeRate));

			backConversionResult.setLabel("Domáca v cudzej: ");
			// A rate of 0 makes 1/0 Infinity in float arithmetic, so this item shows Infinity, or
			// NaN when the amount is also 0.
			backConversionResult.setText(String.valueOf(currency*(1/exchangeRate)));
		}
	}
}
