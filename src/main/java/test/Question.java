package test;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated question: its elements in order, read as values joined by operators.
 */
public class Question {
	private final List<QuestionElement> elements;

	public Question(int capacity) {
		elements = new ArrayList<QuestionElement>(capacity);
	}

	public void addElement(QuestionElement element) {
		elements.add(element);
	}

	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (QuestionElement element : elements) {
			text.append(element);
		}
		return text.toString();
	}
}
