/*
 * Subclass of Main whose testrt returns the current taOutput text.
 */
package databaseconnector;

public class test extends Main {

	public test() {

	}

	public String testrt(){
		return taOutput.getText();
	}

}
