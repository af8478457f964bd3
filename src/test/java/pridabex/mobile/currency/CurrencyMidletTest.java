/*
 * Each test starts CurrencyMidlet headlessly through Phone, which returns once its form is
 * showing. It then fills the form's text fields, sends the convert command as a command of the
 * rate field, and reads the labelled result items as text.
 */
package pridabex.mobile.currency;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

import pridabex.mobile.Phone;

public class CurrencyMidletTest {
	CurrencyMidlet midlet;

	@Before
	public void start() throws Exception {
		midlet = (CurrencyMidlet) Phone.start(CurrencyMidlet.class.getName());
	}

	@Test
	public void convertShowsAmountTimesRateAndAmountByRate() throws Exception {
		((TextField) Phone.item(midlet, "Menových jednotiek: ")).setString("100");
		((TextField) Phone.item(midlet, "Kurz: ")).setString("0.5");
		Phone.itemCommand(midlet, "Kurz: ", midlet.cmdConvert);
		// 100 × 0.5 gives 50.0 and 100 / 0.5 gives 200.0; the expected strings take the form Java
		// prints for a floating-point value.
		assertEquals("50.0", Phone.text(midlet, "Cudzie v domácej: "));
		assertEquals("200.0", Phone.text(midlet, "Domáca v cudzej: "));
	}

	@Test
	public void convertWithEmptyFieldsAsksForThem() throws Exception {
		// Both fields keep whatever the form first showed, and the prompt appears in the first
		// result item.
		Phone.itemCommand(midlet, "Kurz: ", midlet.cmdConvert);
		assertEquals("Zadajte sumu a kurz", Phone.text(midlet, "Cudzie v domácej: "));
	}

	@Test
	public void exitEndsTheMidlet() {
		Phone.exit(midlet, midlet.cmdExit);
	}
}
