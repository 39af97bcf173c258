package test;

/**
 * One value of a question and the operator that follows it; the last element has none.
 */
public class QuestionElement {
	private int value;
	private Operator operator;

	public void setValue(int value) {
		this.value = value;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	@Override
	public String toString() {
		return operator == null ? "" + value : value + " " + operator + " ";
	}
}
