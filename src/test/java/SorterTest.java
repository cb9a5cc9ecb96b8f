/*
 * JUnit tests that build a Sorter window, read its private fields by reflection and act on it by
 * sending events straight to its components. start builds the components and then the listeners
 * before each test, and closeWindows disposes every frame after it. Each test then checks the two
 * text areas, the input field, the stored number list, or which windows are showing. Error windows
 * are found by their title, so counts depend on each test starting with no frames.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Drives the window that Sorter builds through the listeners it registers; needs a display.
public class SorterTest {

	private Sorter sorter;

	@Before
	public void start() {
		sorter = new Sorter();
		sorter.setUpGraphics();
		sorter.actionsImplemented();
	}

	@After
	public void closeWindows() {
		// Error windows from bad input are disposed here too, so the error-window counts in the
		// next test start at zero.
		for (Frame frame : Frame.getFrames()) {
			frame.dispose();
		}
	}

	/**
	 * The cast is unchecked, so a wrong target type fails with ClassCastException at the caller's
	 * assignment, not inside this method.
	 */
	private <T> T get(String name) throws Exception {
		Field field = Sorter.class.getDeclaredField(name);
		field.setAccessible(true);
		@SuppressWarnings("unchecked")
		T value = (T) field.get(sorter);
		return value;
	}

	private void click(String button) throws Exception {
		Button b = get(button);
		// dispatchEvent runs the registered listeners on this thread before returning, so
		// assertions right after a click see its effect.
		b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
	}

	private void add(String text) throws Exception {
		this.<TextField>get("input").setText(text);
		click("addBTN");
	}

	private void check(String... boxes) throws Exception {
		// Every box is set, not only the named ones; check("min") after check("descending") turns
		// descending off again.
		for (String box : new String[] { "ascending", "descending", "max", "min" }) {
			this.<Checkbox>get(box).setState(List.of(boxes).contains(box));
		}
	}

	private String lower() throws Exception {
		return this.<TextArea>get("display2").getText();
	}

	// The field is empty again, and the upper display and stored numbers are as given.
	private void assertShownAndStored(String display, List<Integer> numbers) throws Exception {
		assertEquals(display, this.<TextArea>get("display").getText());
		assertEquals("", this.<TextField>get("input").getText());
		assertEquals(numbers, get("inputVector"));
	}

	/**
	 * A disposed frame is no longer showing, so closed error windows drop out of the list.
	 */
	private static List<Frame> showing(String title) {
		List<Frame> found = new ArrayList<Frame>();
		for (Frame frame : Frame.getFrames()) {
			if (frame.isShowing() && frame.getTitle().equals(title)) {
				found.add(frame);
			}
		}
		return found;
	}

	@Test
	public void mainShowsTheWindow() {
		// Removes the window built by start, so get(0) below is the window main opened.
		closeWindows();
		Sorter.main(new String[0]);
		List<String> parts = new ArrayList<String>();
		for (Component c : showing("Sorting Program").get(0).getComponents()) {
			if (c instanceof Button) {
				parts.add(((Button) c).getLabel());
			} else if (c instanceof Checkbox) {
				parts.add(((Checkbox) c).getLabel());
			} else if (c instanceof TextArea) {
				parts.add("area editable=" + ((TextArea) c).isEditable());
			} else {
				parts.add(c.getClass().getSimpleName());
			}
		}
		assertEquals(List.of("SORT", "CLEAR", "ADD", "TextField", "ascending", "descending", "max", "min",
				"area editable=false", "area editable=false"), parts);
	}

	@Test
	public void addAppendsStoresAndClearsTheField() throws Exception {
		add("5");
		add("-3");
		assertShownAndStored(" 5 -3", List.of(5, -3));
	}

	@Test
	public void enterInTheFieldAddsLikeTheButton() throws Exception {
		TextField input = get("input");
		input.setText("7");
		input.dispatchEvent(new ActionEvent(input, ActionEvent.ACTION_PERFORMED, "7"));
		assertShownAndStored(" 7", List.of(7));
	}

	@Test
	public void notANumberOpensAnErrorWindowThatClosesAlone() throws Exception {
		add("abc");
		// The empty string is rejected like "abc", so two error windows open and nothing is
		// stored.
		add("");
		assertShownAndStored("", List.of());
		List<Frame> errors = showing("NumberFormatException");
		assertEquals(2, errors.size());
		Frame error = errors.get(0);
		assertEquals("That is not a number", ((Label) error.getComponent(0)).getText());
		// Closing one error window disposes only that frame, while the other error window and the
		// main frame stay up.
		error.dispatchEvent(new WindowEvent(error, WindowEvent.WINDOW_CLOSING));
		assertFalse(error.isDisplayable());
		assertEquals(1, showing("NumberFormatException").size());
		assertTrue(this.<Frame>get("f").isShowing());
	}

	@Test
	public void sortWithAllBoxesListsEachBlockInOrder() throws Exception {
		for (String n : new String[] { "3", "-1", "3", "2" }) {
			add(n);
		}
		check("ascending", "descending", "max", "min");
		click("sortBTN");
		// Blocks are separated by a blank line, and each heading ends with a newline before its
		// value.
		assertEquals("In ascending order: \n[-1, 2, 3, 3]\n\nIn descending order: \n[3, 3, 2, -1]"
				+ "\n\nMax number: 3\n\nMin number: -1", lower());
		// getMax and getMin leave the numbers ascending after the descending listing was printed.
		assertEquals(List.of(-1, 2, 3, 3), get("inputVector"));
	}

	@Test
	public void sortWithOneBoxReplacesTheOlderText() throws Exception {
		add("4");
		add("-2");
		add("9");
		check("descending");
		click("sortBTN");
		check("min");
		click("sortBTN");
		assertEquals("Min number: -2", lower());
	}

	@Test
	public void clearEmptiesBothDisplaysAndTheNumbers() throws Exception {
		add("8");
		check("ascending");
		click("sortBTN");
		click("clearBTN");
		assertEquals("", this.<TextArea>get("display").getText());
		assertEquals("", lower());
		check("ascending", "max", "min");
		click("sortBTN");
		// With no numbers stored, the list prints as [] and max and min print nothing after the
		// colon.
		assertEquals("In ascending order: \n[]\n\nMax number: \n\nMin number: ", lower());
	}

	@Test
	@SuppressWarnings("removal")
	public void closingTheMainWindowExitsWithZero() throws Exception {
		final List<Integer> statuses = new ArrayList<Integer>();
		// checkPermission allows everything, while checkExit records the status and throws, so the
		// exit call fails with SecurityException and the test JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				statuses.add(status);
				throw new SecurityException("exit");
			}
		});
		try {
			Frame f = get("f");
			assertThrows(SecurityException.class,
					() -> f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
		} finally {
			// Done in finally so later tests never run with this manager installed, even if the
			// assertion fails.
			System.setSecurityManager(null);
		}
		assertEquals(List.of(0), statuses);
	}

	@Test
	public void stringCheckerAcceptsSignedIntsOnly() {
		assertTrue(sorter.stringChecker("+7"));
		assertTrue(sorter.stringChecker("-7"));
		// "2147483648" is one more than Integer.MAX_VALUE (2147483647), so it fails int parsing,
		// and " 7" fails because of its leading space.
		for (String bad : new String[] { "", " 7", "1.5", "2147483648" }) {
			assertFalse(bad, sorter.stringChecker(bad));
		}
		// Each of the four rejected strings opens its own error window.
		assertEquals(4, showing("NumberFormatException").size());
	}
}
