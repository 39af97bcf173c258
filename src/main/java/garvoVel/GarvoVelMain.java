/*
 * Runs a five-question multiple-choice maths quiz on a forest backdrop and routes the player by
 * final score. show() builds every button and label once, and their click listeners then rewrite
 * one shared Table in place. Each of the four answer buttons advances the shared whichNext
 * counter, shows a verdict and either a "Next question" button or, after the fifth answer, the
 * result. Only answer2 adds to score, and each next-question handler gives answer2 the intended
 * answer while moving it to a different row. A score of 3 or more offers Continue; anything lower
 * offers Retry, which rebuilds the whole screen.
 */
package garvoVel;

import AlviTor.AfterTest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;

public class GarvoVelMain extends AbstractScreen {
	private Skin skin;
	private Table table;
	private Image splash;
	private TextButton answer1;
	private TextButton answer2;
	private TextButton answer3;
	private TextButton answer4;
	private TextButton nextQuestion;
	private TextButton nextNext;
	private TextButton almostDone;
	private TextButton lastQuestion;
	private TextButton progression;
	private TextButton startAgain;
	
	/**
	 * Incremented only by answer2's listener, so it ranges from 0 to 5.
	 */
	private int score = 0;
	/**
	 * Number of answers given so far; values 1 to 4 pick which next-question button follows, and 5
	 * ends the quiz.
	 */
	private int whichNext = 0;
	private Label question1;
	private Label wrong;
	private Label correct;

	public GarvoVelMain(MyGame game) {
		super(game);
	}

	@Override
	public void show() {
		super.show();
		skin = game.getSkin();
		table = new Table(skin);
		table.setFillParent(true);

		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",
				TextureAtlas.class);
		splash = new Image(atlas.findRegion("forest1"));

		// Sized from the window at show time, so the backdrop is stretched to fill the screen.
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		// Added before the table so the buttons and labels draw on top of the backdrop.
		stage.addActor(splash);
		answer1 = new TextButton("1", skin, "small");
		answer1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Incremented before the branch, so the first answer gives 1 and shows
				// nextQuestion.
				whichNext = whichNext+1;
				// Clearing removes the question and all four answer buttons, so only one answer
				// per question can be counted.
				table.clear();
				table.add(wrong).spaceRight(50f);
				if (whichNext == 1)
				table.add(nextQuestion);
				else if(whichNext == 2)
					table.add(nextNext);
				else if(whichNext==3)
					table.add(almostDone);
				else if(whichNext==4)
					table.add(lastQuestion);
				else if(whichNext==5){
					// The verdict label was just added to the table; removing it leaves only the
					// score message and the follow-up button on the final screen.
					correct.remove();
					wrong.remove();
					// For example, 2 points shows the retry message with startAgain, while 3 or
					// more shows the congratulations message with progression.
					if (score < 3){
						table.add("I'm sorry you only scored : " + score + " points \nyou'll have to try again");
						table.add(startAgain);
					}
					else{
						table.add("Congratulations! You Scored " + score + " points \nYou've a maths whiz!");
						table.add(progression);
					}
					
					
				}
			}
		});
		// The only answer button that raises score; every question handler puts the intended
		// answer on it, so the branch logic never has to check the text.
		answer2 = new TextButton("9", skin, "small");
		answer2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				whichNext = whichNext+1;
				table.clear();
				// Raised before the whichNext == 5 branch, so the final answer is included in the
				// total it reports.
				score = score+1;
				table.add(correct).spaceRight(50f);
				if (whichNext == 1)
				table.add(nextQuestion);
				else if(whichNext == 2)
					table.add(nextNext);
				else if(whichNext==3)
					table.add(almostDone);
				else if(whichNext==4)
					table.add(lastQuestion);
				else if(whichNext==5){
					correct.remove();
					wrong.remove();
					if (score < 3){
						table.add("I'm sorry you only scored : " + score + " points \nyou'll have to try again");
						table.add(startAgain);
					}
					else{
						table.add("Congratulations! You Scored " + score + " points \nYou've a maths whiz!");
						table.add(progression);
					}
					
					
				}
			}
		});
		answer3 = new TextButton("3", skin, "small");
		answer3.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				whichNext = whichNext+1;
				table.clear();
				table.add(wrong).spaceRight(50f);
				if (whichNext == 1)
				table.add(nextQuestion);
				else if(whichNext == 2)
					table.add(nextNext);
				else if(whichNext==3)
					table.add(almostDone);
				else if(whichNext==4)
					table.add(lastQuestion);
				else if(whichNext==5){
					correct.remove();
					wrong.remove();
					if (score < 3){
						table.add("I'm sorry you only scored : " + score + " points \nyou'll have to try again");
						table.add(startAgain);
					}
					else{
						table.add("Congratulations! You Scored " + score + " points \nYou've a maths whiz!");
						table.add(progression);
					}
					
					
				}
			}
		});
		answer4 = new TextButton("0", skin, "small");
		answer4.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				whichNext = whichNext+1;
				table.clear();
				table.add(wrong).spaceRight(50f);
				if (whichNext == 1)
				table.add(nextQuestion);
				else if(whichNext == 2)
					table.add(nextNext);
				else if(whichNext==3)
					table.add(almostDone);
				else if(whichNext==4)
					table.add(lastQuestion);
				else if(whichNext==5){
					correct.remove();
					wrong.remove();
					if (score < 3){
						table.add("I'm sorry you only scored : " + score + " points \nyou'll have to try again");
						table.add(startAgain);
					}
					else{
						table.add("Congratulations! You Scored " + score + " points \nYou've a maths whiz!");
						table.add(progression);
					}
					
					
				}
			}
		});
		// The four next-question buttons differ only in the question text, the answer texts and
		// the row order they set; each belongs to one value of whichNext.
		nextQuestion = new TextButton("Next question", skin, "small"); 
		nextQuestion.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				// After the clear in an answer listener the table holds only the verdict and this
				// button, so these removals empty it before the new grid is added.
				nextQuestion.remove();
				wrong.remove();
				correct.remove();	
				question1.setVisible(true);
				question1.setText("x is an integer and 9 < x\u00b2 < 99. \nWhat is the maximum value of x \nminus the minimum value of x?");
				answer1.setText("32");
				answer2.setText("18");
				answer3.setText("12");
				answer4.setText("7");
				// Same two-column grid as the first question: a blank cell or the question on the
				// left, one answer per row on the right. Only the row order of the answer buttons
				// changes.
				table.add(" ").expand();
				table.add(answer4).expand().left().row();
				table.add(question1);
				table.add(answer1).expand().left().row();
				table.add(" ");
				table.add(answer3).expand().left().row();
				table.add(" ");
				table.add(answer2).expand().left();
			}
		});
		nextNext = new TextButton("Next question", skin, "small"); 
		nextNext.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				nextNext.remove();
				wrong.remove();
				correct.remove();	
				question1.setVisible(true);
				question1.setText("What is 48 \u00f7 2(9 + 3)?");
				answer1.setText("48");
				answer2.setText("288");
				answer3.setText("244");
				answer4.setText("2");
				table.add(" ").expand();
				// answer2 is moved to the top row here so the scoring button does not sit in the
				// same place each time.
				table.add(answer2).expand().left().row();
				table.add(question1);
				table.add(answer1).expand().left().row();
				table.add(" ");
				table.add(answer3).expand().left().row();
				table.add(" ");
				table.add(answer4).expand().left();
			}
		});
		almostDone = new TextButton("Next question", skin, "small"); 
		almostDone.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				almostDone.remove();
				wrong.remove();
				correct.remove();	
				question1.setVisible(true);
				question1.setText("What is 6 + 6?");
				answer1.setText("25");
				answer2.setText("12");
				answer3.setText("84");
				answer4.setText("14");
				table.add(" ").expand();
				table.add(answer3).expand().left().row();
				table.add(question1);
				table.add(answer1).expand().left().row();
				table.add(" ");
				table.add(answer2).expand().left().row();
				table.add(" ");
				table.add(answer4).expand().left();
			}
		});
		lastQuestion = new TextButton("Next question", skin, "small"); 
		lastQuestion.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				lastQuestion.remove();
				wrong.remove();
				correct.remove();	
				question1.setVisible(true);
				question1.setText("What is 12 x 12?");
				answer1.setText("112");
				answer2.setText("144");
				answer3.setText("122");
				answer4.setText("124");
				table.add(" ").expand();
				table.add(answer1).expand().left().row();
				table.add(question1);
				table.add(answer2).expand().left().row();
				table.add(" ");
				table.add(answer3).expand().left().row();
				table.add(" ");
				table.add(answer4).expand().left();
			}
		});
		progression = new TextButton("Continue", skin, "small"); 
		progression.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The maths-done flag is stored before the screen changes, so it is recorded even
				// though this screen is then left.
				game.getPreferencesManager().setMathsDone(true);
				game.setScreen(new AfterTest(game)); 
			}
		});
		startAgain = new TextButton("Retry", skin, "small"); 
		startAgain.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// A fresh instance restarts score and whichNext at 0 and rebuilds every widget.
				game.setScreen(new GarvoVelMain(game)); 
			}
		});

		// Created after the listeners above, which is fine because those listeners read these
		// fields only when clicked, after show() has finished.
		question1 = new Label("What is 8 - 1 x 0 + 2 ÷ 2?", skin);
		correct = new Label("Correct! Well done!", skin);
		wrong = new Label("I'm sorry, that's the wrong answer.", skin);
		

		// First question layout: four rows, with answer1 at the top and the question label in the
		// second row's left cell.
		table.add(" ").expand();
		table.add(answer1).expand().left().row();
		table.add(question1);
		table.add(answer2).expand().left().row();
		table.add(" ");
		table.add(answer3).expand().left().row();
		table.add(" ");
		table.add(answer4).expand().left();

		stage.addActor(table);

	}

}
