/*
 * Starts TestMidlet headlessly through Phone, fires each die's command and checks the Result item.
 * A roll is random, so the tests assert only that the shown number lies within that die's range.
 */
package pridabex.mobile.dice;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Command;

import org.junit.Before;
import org.junit.Test;

import pridabex.mobile.Phone;

public class TestMidletTest {
	TestMidlet midlet;

	@Before
	public void start() throws Exception {
		midlet = (TestMidlet) Phone.start(TestMidlet.class.getName());
	}

	/**
	 * Parses the result text, so non-numeric output fails with NumberFormatException before the
	 * range check runs.
	 */
	void assertRolls(String label, Command command, int faces) throws Exception {
		Phone.itemCommand(midlet, label, command);
		int face = Integer.parseInt(Phone.text(midlet, "Result:"));
		assertTrue(face + " of d" + faces, face >= 1 && face <= faces);
	}

	@Test
	public void d6ShowsAFaceFromOneToSix() throws Exception {
		assertRolls("d6", midlet.dSixCommand, 6);
	}

	@Test
	public void d20ShowsAValueFromOneToTwenty() throws Exception {
		assertRolls("d20", midlet.dTwentyCommand, 20);
	}

	@Test
	public void exitEndsTheMidlet() {
		Phone.exit(midlet, midlet.exitCommand);
	}
}
