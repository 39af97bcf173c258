package test;

/**
 * The four operators of a generated question, shown as their signs.
 */
public enum Operator {
	ADD("+"), SUBTRACT("-"), MULTIPLY("\u00D7"), DIVIDE("\u00F7");

	private final String sign;

	private Operator(String sign) {
		this.sign = sign;
	}

	@Override
	public String toString() {
		return sign;
	}
}
