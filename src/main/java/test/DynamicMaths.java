/*
 * Builds a libGDX screen that poses a random arithmetic question with four answer buttons. show()
 * first picks a layout order, then generateQuestion() fills the operand and operator fields,
 * creates the label and computes answer, and only then are the buttons built and laid out. The
 * first button carries answer and adds one to the score; the others show random even numbers.
 * Every click sets a new DynamicMaths as the screen, passing the score along.
 */
package test;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import java.util.Random;

import other.AbstractScreen;

/**
 * Screen showing one generated arithmetic question and four answer buttons. Any click replaces it
 * with a fresh instance, which generates a new question and keeps the score.
 */
public class DynamicMaths extends AbstractScreen {

	/**
	 * Filled by randomGen(50), so each operand is an even number from 2 to 48.
	 */
	private int firstOperand, secondOperand, thirdOperand, 
	fourthOperand, spareValueOne, spareValueTwo ;
	
	private char firstOperator, secondOperator, thirdOperator, fourthOperator;

	private Table table;
	private Skin skin;
	private Label question;
	private int score;
	/**
	 * Value from 0 to 3 that decides which slot holds the correct button.
	 */
	private int scramble;
	/**
	 * Computed in int arithmetic from the first three operands and first two operators, then
	 * widened to long.
	 */
	long answer;
	
	public DynamicMaths(MyGame game) {
		super(game);
		
	}
	
	// the next question carries the score so far
	private DynamicMaths(MyGame game, int score) {
		// Chains to the public constructor so the superclass setup runs before the score is set.
		this(game);
		this.score = score;
	}
	
	@Override
	public void show() {
		super.show();
		
		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);
		table.debug();
		
		scramble = randomGenOp();
		
		// Must run before the buttons are made, since button one reads answer and question is
		// created here.
		generateQuestion();
		
		final TextButton one = new TextButton(""+answer, skin, "small");
		one.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Only the button showing answer raises the score.
				score = score + 1;
				game.setScreen(new DynamicMaths(game, score));
			}
		});
		
		final TextButton two = new TextButton(""+randomGen(100), skin, "small");
		two.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(new DynamicMaths(game, score));
			}
		});
		
		final TextButton three = new TextButton(""+randomGen(50), skin, "small");
		three.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(new DynamicMaths(game, score));
			}
		});
		
		final TextButton four = new TextButton(""+randomGen(70), skin, "small");
		four.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				game.setScreen(new DynamicMaths(game, score));
			}
		});
		
		// colspan(5) spans the answer row's five cells: a marker text plus four buttons.
		table.add("Score: "+score).colspan(5).top().right().row();
		table.add(question).row();
		
		// After the marker cell, the correct button lands in the second cell for 0, third for 1,
		// fourth for 2 and fifth for 3.
		if (scramble==0) {
			table.add("zero");
			table.add(one);
			table.add(two);
			table.add(three);
			table.add(four);
		}
		if (scramble==1) {
			table.add("one");
			table.add(two);
			table.add(one);
			table.add(four);
			table.add(three);
		}
		if (scramble==2) {
			table.add("two");
			table.add(four);
			table.add(three);
			table.add(one);
			table.add(two);
		}
		if (scramble==3) {
			table.add("three");
			table.add(three);
			table.add(four);
			table.add(two);
			table.add(one);
		}
		
		stage.addActor(table);
	}
	
	/**
	 * Returns an even number from 2 to x-1, where x must be positive. Only the last of the ten
	 * draws is kept, and an odd or zero value recurses until an even non-zero one comes up; with x
	 * = 50, 7 recurses and 12 is returned.
	 */
	public int randomGen(int x) {
		int num=0;
		Random randomGenerator = new Random();
		for ( int idx = 1; idx <= 10; ++idx){
			num = randomGenerator.nextInt(x);
		}
		if ((num%2 !=0)||(num==0)) {
			num = randomGen(x);
		}
		return num;
	}
	
	
	/**
	 * Uniform value from 0 to 3; only the last of the ten draws counts.
	 */
	public int randomGenOp() {
		int num=0;			//start with 0 
		Random randomGenerator = new Random();
		for ( int idx = 1; idx <= 10; ++idx){
			num = randomGenerator.nextInt(4); //store and get the int
		}
		return num;		//return int
	}
	
	/**
	 * Maps 0 to 3 onto plus, minus, multiplication sign and division sign; any other value gives
	 * char 0.
	 */
	public char genOp(int num) {
		char op=0;
		if (num==0) 
			op='+';
		if (num==1)
			op='-';
		if (num==2)
			op='\u00D7';
		if (num==3)
			op='\u00F7';
		return op;
	}
	
	public void generateQuestion () {
		
		firstOperand = randomGen(50);
		firstOperator = genOp(randomGenOp());
		
		secondOperand = randomGen(50);
		secondOperator = genOp(randomGenOp());
		
		thirdOperand = randomGen(50);
		thirdOperator = genOp(randomGenOp());
		
		fourthOperand = randomGen(50);
		fourthOperator = genOp(randomGenOp());

		question = new Label("What is : "+firstOperand+firstOperator+secondOperand+secondOperator+thirdOperand+"?", skin);
		
		// One branch per operator pair under Java precedence, so 4+6×2 gives 16. Division
		// truncates, so 10÷4 gives 2, and divisors are never zero because randomGen never returns
		// 0.
		if ((firstOperator=='+') && (secondOperator=='+'))
			answer = firstOperand + secondOperand + thirdOperand;
		if ((firstOperator=='+') && (secondOperator=='-'))
			answer = firstOperand + secondOperand - thirdOperand;
		if ((firstOperator=='+') && (secondOperator=='\u00D7'))
			answer = firstOperand + secondOperand * thirdOperand;
		if ((firstOperator=='+') && (secondOperator=='\u00F7'))
			answer = firstOperand + secondOperand / thirdOperand;
		
		if ((firstOperator=='-') && (secondOperator=='+'))
			answer = firstOperand - secondOperand + thirdOperand;
		if ((firstOperator=='-') && (secondOperator=='-'))
			answer = firstOperand - secondOperand - thirdOperand;
		if ((firstOperator=='-') && (secondOperator=='\u00D7'))
			answer = firstOperand - secondOperand * thirdOperand;
		if ((firstOperator=='-') && (secondOperator=='\u00F7'))
			answer = firstOperand - secondOperand / thirdOperand;
		
		if ((firstOperator=='\u00D7') && (secondOperator=='+'))
			answer = firstOperand * secondOperand + thirdOperand;
		if ((firstOperator=='\u00D7') && (secondOperator=='-'))
			answer = firstOperand * secondOperand - thirdOperand;
		if ((firstOperator=='\u00D7') && (secondOperator=='\u00D7'))
			answer = firstOperand * secondOperand * thirdOperand;
		if ((firstOperator=='\u00D7') && (secondOperator=='\u00F7'))
			answer = firstOperand * secondOperand / thirdOperand;
		
		if ((firstOperator=='\u00F7') && (secondOperator=='+'))
			answer = firstOperand / secondOperand + thirdOperand;
		if ((firstOperator=='\u00F7') && (secondOperator=='-'))
			answer = firstOperand / secondOperand - thirdOperand;
		if ((firstOperator=='\u00F7') && (secondOperator=='\u00D7'))
			answer = firstOperand / secondOperand * thirdOperand;
		if ((firstOperator=='\u00F7') && (secondOperator=='\u00F7'))
			answer = firstOperand / secondOperand / thirdOperand;
			
	}


}
