/*
 * Starts TemperatureMidlet headlessly through Phone and types into its Teplota field. Each test
 * then fires one of the two conversion commands as an item command of that field and compares the
 * text of the result item.
 */
package pridabex.mobile.temperature;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

import pridabex.mobile.Phone;

public class TemperatureMidletTest {
	TemperatureMidlet midlet;

	@Before
	public void start() throws Exception {
		midlet = (TemperatureMidlet) Phone.start(TemperatureMidlet.class.getName());
	}

	@Test
	public void convertsWholeDegreesBothWays() throws Exception {
		((TextField) Phone.item(midlet, "Teplota")).setString("100");
		// 100 converts as 100 × 9/5 + 32 = 212, shown with one decimal place and an F suffix.
		Phone.itemCommand(midlet, "Teplota", midlet.cmdConvertToFahrenheit);
		assertEquals("212.0 F", Phone.text(midlet, "Výsledok: "));
		((TextField) Phone.item(midlet, "Teplota")).setString("212");
		// The same field is reused, and 212 converts back as (212 − 32) × 5/9 = 100.
		Phone.itemCommand(midlet, "Teplota", midlet.cmdConvertToCelsius);
		assertEquals("100.0 °C", Phone.text(midlet, "Výsledok: "));
	}

	@Test
	public void convertWithoutANumberAsksForIt() throws Exception {
		((TextField) Phone.item(midlet, "Teplota")).setString("-");
		// A lone minus sign parses as no number, so a prompt replaces the result.
		Phone.itemCommand(midlet, "Teplota", midlet.cmdConvertToFahrenheit);
		assertEquals("Zadajte teplotu", Phone.text(midlet, "Výsledok: "));
	}

	@Test
	public void exitEndsTheMidlet() {
		Phone.exit(midlet, midlet.cmdExit);
	}
}
