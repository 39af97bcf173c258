/*
 * Builds a screen listing NUMBER_OF_QUESTIONS generated questions, one label each, plus a Refresh
 * button that swaps in a fresh instance for new questions. getGeneratedRandomQuestions() gives
 * each question between MIN_QUESTION_ELEMENTS and MAX_QUESTION_ELEMENTS elements. Each element
 * gets a value from getRandomIntegerFromRange() and, except the last, a random Operator.
 */
package test;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import other.AbstractScreen;

public class RandomMathQuestionGenerator extends AbstractScreen {
	
	private Table table;
	private Skin skin;
	
	private final Random randomGenerator = new Random();
	
	private static final int NUMBER_OF_QUESTIONS = 1;
	private static final int MIN_QUESTION_ELEMENTS = 2;
	private static final int MAX_QUESTION_ELEMENTS = 4;
	private static final int MIN_QUESTION_ELEMENT_VALUE = 1;
	private static final int MAX_QUESTION_ELEMENT_VALUE = 100;

	public RandomMathQuestionGenerator(MyGame game) {
		super(game);
	}

	@Override
	public void show() {
		super.show();
		
		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);
		
		List<Question> randomQuestions = getGeneratedRandomQuestions();
		for (Question question: randomQuestions) {
			// The label text comes from the question's toString().
			Label thisQuestion = new Label(""+question, skin);
			table.add(thisQuestion).row();
			
			stage.addActor(table);
		}
		
		final TextButton refresh = new TextButton("Refresh", skin, "small");
		refresh.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(new RandomMathQuestionGenerator(game));
			}
		});
		table.add(refresh);
		
	}

	public List<Question> getGeneratedRandomQuestions() {
		List<Question> randomQuestions = new ArrayList<Question>(NUMBER_OF_QUESTIONS);
		for (int i=0; i<NUMBER_OF_QUESTIONS; i++) {
			int randomQuestionElementsCapacity = getRandomQuestionElementsCapacity();
			Question question = new Question(randomQuestionElementsCapacity);
			
			for (int j=0; j<randomQuestionElementsCapacity; j++) {
				// The last element gets a null operator, so n values are joined by n-1 operators.
				boolean isLastIteration = (j+1 == randomQuestionElementsCapacity);
				QuestionElement questionElement = new QuestionElement();
				questionElement.setValue(getRandomQuestionElementValue());
				// Each Operator constant is equally likely.
				questionElement.setOperator(isLastIteration? null : Operator.values()[randomGenerator.nextInt(Operator.values().length)]);
				question.addElement(questionElement);
			}
			
			randomQuestions.add(question);
		}
		return randomQuestions;
	}

	private int getRandomQuestionElementsCapacity() {
		return getRandomIntegerFromRange(MIN_QUESTION_ELEMENTS, MAX_QUESTION_ELEMENTS);
	}
	
	private int getRandomQuestionElementValue() {
		return getRandomIntegerFromRange(MIN_QUESTION_ELEMENT_VALUE, MAX_QUESTION_ELEMENT_VALUE);
	}
	
	/**
	 * Draws uniformly from min to max inclusive, e.g. nextInt(100)+1 gives 1 to 100. An odd result
	 * is redrawn once and the second draw is returned unchecked, so even values are favoured but
	 * odd ones still occur. For the 2 to 4 element count, a first draw of 3 is redrawn.
	 */
	private int getRandomIntegerFromRange(int min, int max) {
		int num = randomGenerator.nextInt(max - min + 1) + min;
		if ((num % 2 != 0) || (num == 0)) {
			num = randomGenerator.nextInt(max - min + 1) + min;
		}
		return num;
	}
	
}
