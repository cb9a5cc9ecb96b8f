import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

public class Sorter {

	private Frame f = new Frame("Sorting Program");

	// All the buttons, checkboxes, vectors
	private Button addBTN = new Button("ADD");
	private Button sortBTN = new Button("SORT");
	private Button clearBTN = new Button("CLEAR");

	private TextField input = new TextField();

	private Checkbox ascending = new Checkbox("ascending");
	private Checkbox descending = new Checkbox("descending");
	private Checkbox max = new Checkbox("max");
	private Checkbox min = new Checkbox("min");

	private TextArea display = new TextArea();
	private TextArea display2 = new TextArea();

	private Vector<Integer> inputVector = new Vector<Integer>(10);

	public void setUpGraphics() {

		// All graphics stuff here.

		// input field
		input.setBounds(30, 63, 80, 20);

		// Checkboxes
		ascending.setBounds(30, 88, 80, 30);

		descending.setBounds(30, 118, 80, 30);

		max.setBounds(30, 148, 40, 30);

		min.setBounds(30, 178, 80, 30);

		// buttons
		addBTN.setBounds(30, 210, 80, 30);

		sortBTN.setBounds(30, 250, 80, 30);

		clearBTN.setBounds(30, 290, 80, 30);

		// display
		display.setBounds(200, 63, 350, 100);
		// Prevents editing of the display areas.
		display.setEditable(false);
		display2.setBounds(200, 173, 350, 150);
		display2.setEditable(false);

		// now add everything to the frame
		f.add(sortBTN);
		f.add(clearBTN);
		f.add(addBTN);
		f.add(input);
		f.add(ascending);
		f.add(descending);
		f.add(max);
		f.add(min);
		f.add(display);
		f.add(display2);

		// frame stuff
		f.setSize(600, 350);
		// A null layout is required for the setBounds positions above to take effect; a layout
		// manager would override them.
		f.setLayout(null);
		f.setVisible(true);
	}

	// All actions that will be implemented

	public void actionsImplemented() {

		// All three buttons share one listener class, which is why each button needs the distinct
		// action command set below.
		addBTN.addActionListener(new BtnClick());
		sortBTN.addActionListener(new BtnClick());
		clearBTN.addActionListener(new BtnClick());
		// Action commands used to tell the buttons apart
		addBTN.setActionCommand("ADD");
		sortBTN.setActionCommand("SORT");
		clearBTN.setActionCommand("CLEAR");
		input.addActionListener(new Input());

		// Closing the main window exits the program.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent wE) {
				// Ends the whole program, including any open error windows.
				System.exit(0);
			}
		});

	}

	private class BtnClick implements ActionListener {

		public void actionPerformed(ActionEvent e) {
			String command = e.getActionCommand();
			if (command.equals("ADD")) {

				/* The stringChecker method is used to check if the input is a number rather than a String. */
				if (stringChecker(input.getText()) == false) {
					input.setText("");
				} else {
					// Add it to the Vector and display the inputted numbers.
					display.setText(display.getText() + " "
							+ input.getText());
					// This parse cannot fail because stringChecker already accepted the same text.
					// The number is appended to display before it is stored, each one after a
					// leading space.
					addNumber(Integer.parseInt(input.getText()));
					// Clear the input field.
					input.setText("");
				}
			} else if (command.equals("SORT")) {

				/* Each checked option adds its result to display2; the first
				 * checked one replaces the previous text, the rest are appended.
				 */
				
				if (ascending.getState() == true) {
					//directly sort the Vector in ascending order
					sortAscending();
					display2.setText("");
					display2.setText("In ascending order: \n");
					display2.append(inputVector.toString());
				}
				if (descending.getState() == true) {
					// if ascending was checked too, keep its output and append below it.

					// meaning ascending was checked
					if (ascending.getState() == true) {
						// The vector is already ascending from the block above and is re-sorted
						// here. The text appended to display2 follows the order of these blocks,
						// not the order the boxes were checked.
						sortDescending();
						display2.append("\n\n" + "In descending order: "+"\n");
						display2.append(inputVector.toString());
					}
					//ascending wasn't checked
					else {
						sortDescending();
						display2.setText("");
						display2.setText("In descending order: \n");
						display2.append(inputVector.toString());					
					}
				}
				
				// getMax and getMin re-sort the vector ascending, so they must run after the
				// ascending and descending outputs have been appended. Otherwise the descending
				// listing would already be reordered.
				if (max.getState() == true) {
					// ascending or descending was also checked
					if ((ascending.getState() == true && descending.getState() == true) ||
							ascending.getState() == true || descending.getState() == true) {
						display2.append("\n\n" + "Max number: ");
						display2.append(getMax());
						}
					else {
						// Max is the first output, so start with fresh text.
						display2.setText("");;
						display2.setText("Max number: ");
						display2.append(getMax());				
					}
				}
				if (min.getState() == true) {
					if ((ascending.getState() == true && descending.getState() == true
							&& max.getState() == true)) {				
						display2.append("\n\n" + "Min number: ");
						display2.append(getMin());
					}
					else if ((ascending.getState() == true) || (descending.getState() == true)
							|| (max.getState() == true)) {
						display2.append("\n\n" + "Min number: ");
						display2.append(getMin());
					}
					else {
						display2.setText("");
						display2.setText("Min number: ");
						display2.append(getMin());
					}
				}

				/*NOTE sorting the vector directly affects all the methods used after.
				 */
				
			} else if (command.equals("CLEAR")) {
				// Clear the stored numbers and both displays
				clearNumbers();
				display.setText("");
				display2.setText("");
			}
		}

	}

	// Handles pressing Enter in the input field.
	private class Input implements ActionListener {
		
		/**
		 * Pressing Enter runs the same steps as the ADD button, so both paths must stay in step.
		 */
		public void actionPerformed(ActionEvent e) {

			if (stringChecker(input.getText()) == false) {
				input.setText("");
			} else {
				display.setText(display.getText() + " "
						+ input.getText());
				addNumber(Integer.parseInt(input.getText()));
				input.setText("");
			}

		}

	}

	// Now all the other methods exclusive to the program
	public void addNumber(int number) {
		inputVector.addElement(number);
	}

	public void clearNumbers() {
		inputVector.clear();
	}

	/**
	 * Bubble sort: each pass moves the largest remaining value to the end, and size passes are
	 * always enough. For example, [3, 1, 2] becomes [1, 2, 3] after the first pass. Empty and
	 * one-element vectors are left unchanged.
	 */
	public void sortAscending() {
		// start counter
		for (int i = 0; i < inputVector.size(); i++) {
			// loop the sequence
			for (int w = 0; w < inputVector.size() - 1; w++) {
				// If first is bigger than the one after it
				if (inputVector.get(w) > inputVector.get(w + 1)) {
				// Store the bigger one in a temporary space
				int tempint = inputVector.get(w);
				// store the smaller number into position 'w' of the Vector.
				inputVector.set(w, inputVector.get(w + 1));
				// replace contents of next position with contents of previously
				// held contents
				inputVector.set(w + 1, tempint);
				}
			}

		}

	}

	/**
	 * Mirror of sortAscending with the comparison reversed, so each pass moves the smallest
	 * remaining value to the end. Equal values are never swapped.
	 */
	public void sortDescending() {
		// start counter
		for (int i = 0; i < inputVector.size(); i++) {
			// loop the sequence
			for (int w = 0; w < inputVector.size() - 1; w++) {
				// If first is smaller than the one after it
				if (inputVector.get(w) < inputVector.get(w + 1)) {
				// Store the smaller one in a temporary space
				int tempint = inputVector.get(w);
				// store the bigger number into position 'w' of the Vector.
				inputVector.set(w, inputVector.get(w + 1));
				// replace contents of next position with contents of previously
				// held contents
				inputVector.set(w + 1, tempint);
				}
			}

		}
	}

	/**
	 * Sorts the shared vector into ascending order in place before reading it, so any earlier
	 * descending order is undone. With no numbers stored it returns empty text.
	 */
	public String getMax() {
		// start counter
		for (int i = 0; i < inputVector.size(); i++) {
			// loop the sequence
			for (int w = 0; w < inputVector.size() - 1; w++) {
				// If first is bigger than the one after it
				if (inputVector.get(w) > inputVector.get(w + 1)) {
					// Store the bigger one in a temporary space
					int tempint = inputVector.get(w);
					// store the smaller number into position 'w' of the Vector.
					inputVector.set(w, inputVector.get(w + 1));
                // replace contents of next position with contents of previously
                // held contents
					inputVector.set(w + 1, tempint);
				}
			}

		}
		// return the last (greatest) element
		return (inputVector.isEmpty() ? "" : Integer.toString(inputVector.lastElement()));
	}

	/**
	 * Also sorts the shared vector ascending in place. With no numbers stored it returns empty
	 * text.
	 */
	public String getMin() {
		// start counter
		for (int i = 0; i < inputVector.size(); i++) {
			// loop the sequence
			for (int w = 0; w < inputVector.size() - 1; w++) {
				// If first is bigger than the one after it
				if (inputVector.get(w) > inputVector.get(w + 1)) {
					// Store the bigger one in a temporary space
					int tempint = inputVector.get(w);
					// store the smaller number into position 'w' of the Vector.
					inputVector.set(w, inputVector.get(w + 1));
					// replace contents of next position with contents of previously
					// held contents
					inputVector.set(w + 1, tempint);
				}
			}

		}
		// return the first (lowest) element
		return (inputVector.isEmpty() ? "" : Integer.toString(inputVector.firstElement()));
	}

	// Check to see if the inputs are indeed numbers, if not, show an error
	// window.
	public boolean stringChecker(String s) {
		// Integer.parseInt accepts an optional sign, such as "-7" or "+7". It rejects empty text,
		// spaces, decimals and values outside the int range, so only text that parses reaches
		// addNumber.
		try {
			Integer.parseInt(s);
		} catch (NumberFormatException nFE) {
			// show the error window.
			showErrorWindow();
			// The error window is already showing at this point; callers only need to clear the
			// field.
			return false;
		}
		return true;
	}

	public void showErrorWindow() {
		final Frame errorWindow = new Frame("NumberFormatException");
		errorWindow.setSize(400, 200);
		// With a null layout, the label appears only where its bounds place it. It is added after
		// the frame is shown, so it appears once the frame repaints.
		errorWindow.setLayout(null);
		errorWindow.setVisible(true);
		Label fLabel = new Label("That is not a number");
		fLabel.setBounds(135, 100, 200, 10);
		errorWindow.add(fLabel);

		// Closing the error window only disposes of it.
		errorWindow.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent w) {
				// This closes only this window; the main frame keeps running.
				errorWindow.dispose();
			}
		});

	}

	public static void main(String[] args) {
		Sorter s = new Sorter();
		// The components are laid out and shown before the listeners are attached.
		s.setUpGraphics();
		s.actionsImplemented();
	}

}
