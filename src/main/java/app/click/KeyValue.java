/*
 * Mutable pair of a name string and a value string, with a getter and setter for each.
 */
package app.click;

public class KeyValue {
	public String name;
	public String value;

	public KeyValue(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
