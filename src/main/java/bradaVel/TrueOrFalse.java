/*
 * A sixteen-question true/false science quiz screen built on a scene2d stage. Each press of the
 * true or false button scores the question on screen, swaps the label to the next question and
 * opens a feedback window through setWindowText. render closes that window on the next touch and
 * brings the question and buttons back. The shared questionNumber links the two button listeners,
 * setWindowText and the final result. After the last answer the table is replaced by the score and
 * either a restart button or a button that leads on to BradaVelMain.
 */
package bradaVel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.me.MscProject.MyGame;

import other.AbstractScreen;
import other.SoundManager;

public class TrueOrFalse extends AbstractScreen {

	private Skin skin;
	/**
	 * Refreshed every frame in render and read only there; it holds whether the screen is being
	 * touched.
	 */
	private boolean isTouched;
	private Image splash;
	private Label question;
	private TextButton buttonTrue, buttonFalse;
	/**
	 * Count of correct answers. It starts at 0 and can reach at most 16, one per question.
	 */
	private int score;
	private Label youScored;
	private TextButton startAgain;
	private Table table;
	private Window answerWindow;
	private String correctOrNot;
	/**
	 * Index of the question currently shown, from 0 to 15. The button listeners and setWindowText
	 * both branch on it, so it must only advance after setWindowText has run.
	 */
	private int questionNumber = 0;
	/**
	 * Set by a button listener just before setWindowText, which reads it to choose the "correct"
	 * or "wrong" prefix.
	 */
	private boolean rightOrWrong;
	private TextButton progression;

	public TrueOrFalse(MyGame game) {
		super(game);
	}
	
	@Override
	public void render(float delta) {
		// The superclass render runs first, so the visibility changes below act on the next
		// frame's stage update.
		super.render(delta);
		
		isTouched = Gdx.input.isTouched();
		
		// Any touch while feedback is open closes it. Clearing the window's children stops the
		// next setWindowText from stacking a second message under the old one.
		if(isTouched && answerWindow.isVisible()){
			game.getSoundManager().play(SoundManager.MyGameSound.PaperClose);			
			answerWindow.setVisible(false);
			answerWindow.clearChildren();			
			question.addAction(Actions.show());
			buttonTrue.addAction(Actions.show());
			buttonFalse.addAction(Actions.show());			
		}
		// Runs on the frame after a click opens the window, because a click fires on release, when
		// isTouched is already false. Hiding the question and buttons then keeps the player from
		// answering while feedback is shown.
		if(answerWindow.isVisible()){
			question.addAction(Actions.hide());
			buttonTrue.addAction(Actions.hide());
			buttonFalse.addAction(Actions.hide());
		}
	}
	
	/**
	 * Writes the bare number, for example "7", into the top-right label.
	 */
	public void  updateScore(int score){
		youScored.setText("" + score );
	}
	
	@Override
	public void show() {
		// Stores level 11 in preferences before the superclass show runs.
		game.getPreferencesManager().setLevel(11);
		super.show();
		skin = game.getSkin();
		
		table = new Table(skin);
		table.setFillParent(true);

		TextureAtlas atlas = game.manager.get("data/screenAtlas.pack",
				TextureAtlas.class);
		splash = new Image(atlas.findRegion("trueorfalse")); 
		// Stretches the atlas region to the full window size, behind every actor added afterwards.
		splash.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		stage.addActor(splash);	
		
		// Text for question 0. Each answer replaces it with the text of the next question before
		// questionNumber is incremented.
		question = new Label("Temperature is a measure of thermal \n"
				+ "energy", skin, "bigblack");			
		youScored = new Label("", skin);
		startAgain = new TextButton("Start again", skin, "small");
		startAgain.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Fades the stage out over 0.5 seconds, then swaps screens. A new TrueOrFalse
				// instance starts again with score and questionNumber at 0.
				stage.addAction(Actions.sequence(Actions.fadeOut(0.5f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								game.setScreen(new TrueOrFalse(game));
							}
						})));
			}
		});
		progression = new TextButton("Continue!", skin, "small");
		progression.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Shown only when the final score is at least 10. It fades out the same way and
				// then moves to BradaVelMain.
				stage.addAction(Actions.sequence(Actions.fadeOut(0.5f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								game.setScreen(new BradaVelMain(game));
							}
						})));
			}
		});
		
		answerWindow = new Window(" ", skin, "scroll");
		answerWindow.padTop(64);
		// It stays hidden until setWindowText opens it.
		answerWindow.setVisible(false);
		// The window is two thirds of the stage in each direction and is centred. For an 800x480
		// stage it is about 533x320, placed at about (133, 80).
		answerWindow.setSize(stage.getWidth() / 1.5f, stage.getHeight() / 1.5f);
		answerWindow.setPosition(stage.getWidth() / 2f - answerWindow.getWidth() / 2f,
				stage.getHeight() / 2f - answerWindow.getHeight() / 2f);
		stage.addActor(answerWindow);
		
		buttonTrue = new TextButton("", skin, "true");
		buttonTrue.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Branch n judges question n, which is the one currently on the label, then loads
				// the text for question n+1. For example, at 0 "true" is right, so score goes to
				// 1, the femur question appears, and setWindowText shows the feedback for index 0.
				if(questionNumber ==0){
					rightOrWrong = true;
					score = score +1;
					question.setText("The femur is the longest and strongest \n" +
							"bone in the body");
					setWindowText();
				}
				if(questionNumber ==1){
					rightOrWrong = true;
					score = score +1;
					question.setText("Earth's atmosphere is mostly made up of \n" +
							"Oxygen");
					setWindowText();
				}
				if(questionNumber ==2){
					// A branch that sets rightOrWrong to false leaves score unchanged. Only
					// correct answers increment it.
					rightOrWrong = false;
					question.setText("Brass is an alloy of copper and mercury \n " );
					setWindowText();
				}
				if(questionNumber ==3){
					rightOrWrong = false;
					question.setText("Gold has a higher melting point than \n" +
							"Silver");
					setWindowText();
				}
				if(questionNumber ==4){
					rightOrWrong = true;
					score = score +1;
					question.setText("White blood cells contain a nucleus \n ");
					setWindowText();
				}
				if(questionNumber ==5){
					rightOrWrong = true;
					score = score +1;
					question.setText("An alpha particle is identical to a helium \n" +
							"necleus");
					setWindowText();
				}
				if(questionNumber ==6){
					rightOrWrong = true;
					score = score +1;
					question.setText("There are 9 planets in our Solar System \n ");
					setWindowText();
				}
				if(questionNumber ==7){
					rightOrWrong = false;
					question.setText("Children have 206 bones and adults \n" +
							"have 300");
					setWindowText();
				}
				if(questionNumber ==8){
					rightOrWrong = false;
					question.setText("A sneeze can travel at over 100 Km/h \n ");
					setWindowText();
				}
				if(questionNumber ==9){
					rightOrWrong = true;
					score = score +1;
					question.setText("Water contracts (gets smaller) when it \n" +
							"freezes");
					setWindowText();
				}
				if(questionNumber ==10){
					rightOrWrong = false;
					question.setText("Sound travels faster in air than water \n ");
					setWindowText();
				}
				if(questionNumber ==11){
					rightOrWrong = false;
					question.setText("Charged particles from solar wind causes \n" +
							"the Aurora");
					setWindowText();
				}
				if(questionNumber ==12){
					rightOrWrong = true;
					score = score +1;
					question.setText("The surface of the Sun is hotter than lightning \n ");
					setWindowText();
				}
				if(questionNumber ==13){
					rightOrWrong = false;
					question.setText("The average human body contains 250 grams \n" +
							"of salt");
					setWindowText();
				}
				if(questionNumber ==14){
					rightOrWrong = true;
					score = score +1;
					question.setText("When lightning hits a tree, the water \n" +
							"inside the tree boils and expands, blowing \n" +
							"the tree apart");
					setWindowText();
				}
				// Question 15 has no successor, so the label text is not changed and the result
				// screen is built instead.
				if(questionNumber ==15){
					rightOrWrong = true;
					// Calling setWindowText before adding the point has no effect on the feedback,
					// because setWindowText never reads score.
					setWindowText();
					score = score + 1;
					
					// The pass mark is 10 out of 16. Exactly one of these two blocks runs, because
					// the conditions are complementary. table.clear() removes the question and
					// both buttons from the layout.
					if(score >= 10){	
						table.clear();
						table.add("That's amazing! You scored :" +score+ "points!")
								.row();
						table.add(progression)
								.spaceTop(50);
						
						// Only a passing result records the level as done. A failed run writes
						// nothing here.
						game.getPreferencesManager().setBradaVelDone(true);
					}
					if(score < 10){		
						table.clear();
						table.add("I'm sorry, you only scored " + score + " points")
								.row();
						table.add(startAgain)
								.spaceTop(50);
					}
				}
				// This must come after setWindowText, which needs the index of the question just
				// answered. Once it reaches 16, no branch matches.
				questionNumber ++;
				updateScore(score);
			}
		});
		buttonFalse = new TextButton("", skin, "false");
		// Mirrors the true button with the opposite judgement for each question. The score rises
		// wherever the statement is false.
		buttonFalse.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(questionNumber ==0){
					rightOrWrong = false;
					question.setText("The femur is the longest and strongest \n" +
							"bone in the body");
					setWindowText();
				}
				if(questionNumber ==1){
					rightOrWrong = false;
					question.setText("Earth's atmosphere is mostly made up of \n" +
							"Oxygen");
					setWindowText();
				}
				if(questionNumber ==2){
					rightOrWrong = true;
					score += 1;
					question.setText("Brass is an alloy of copper and mercury \n " );
					setWindowText();
				}
				if(questionNumber ==3){
					rightOrWrong = true;
					score += 1;
					question.setText("Gold has a higher melting point than \n" +
							"Silver");
					setWindowText();
				}
				if(questionNumber ==4){
					rightOrWrong = false;
					question.setText("White blood cells contain a nucleus \n ");
					setWindowText();
				}
				if(questionNumber ==5){
					rightOrWrong = false;
					question.setText("An alpha particle is identical to a helium \n" +
							"necleus");
					setWindowText();
				}
				if(questionNumber ==6){
					rightOrWrong = false;
					question.setText("There are 9 planets in our Solar System \n ");
					setWindowText();
				}
				if(questionNumber ==7){
					rightOrWrong = true;
					score += 1;
					question.setText("Children have 206 bones and adults \n" +
							"have 300");
					setWindowText();
				}
				if(questionNumber ==8){
					rightOrWrong = true;
					score += 1;
					question.setText("A sneeze can travel at over 100 Km/h \n ");
					setWindowText();
				}
				if(questionNumber ==9){
					rightOrWrong = false;
					question.setText("Water contracts (gets smaller) when it \n" +
							"freezes");
					setWindowText();
				}
				if(questionNumber ==10){
					rightOrWrong = true;
					score += 1;
					question.setText("Sound travels faster in air than water \n ");
					setWindowText();
				}
				if(questionNumber ==11){
					rightOrWrong = true;
					score += 1;
					question.setText("Charged particles from solar wind causes \n" +
							"the Aurora");
					setWindowText();
				}
				if(questionNumber ==12){
					rightOrWrong = false;
					question.setText("The surface of the Sun is hotter than lightning \n ");
					setWindowText();
				}
				if(questionNumber ==13){
					rightOrWrong = true;
					score += 1;
					question.setText("The average human body contains 250 grams \n" +
							"of salt");
					setWindowText();
				}
				if(questionNumber ==14){
					rightOrWrong = false;
					question.setText("When lightning hits a tree, \n" +
							"the water inside the tree boils \n" +
							"and expands, blowing \n" +
							"the tree apart");
					setWindowText();
				}
				// "false" is the wrong answer to question 15, so the result is decided on the
				// score as it already stands.
				if(questionNumber ==15){
					rightOrWrong = false;
					setWindowText();					
					if(score >= 10){	
						table.clear();
						table.add("That's amazing! You scored :" +score+ "points!")
								.row();
						table.add(progression)
								.spaceTop(50);
						
						game.getPreferencesManager().setBradaVelDone(true);
					}
					if(score < 10){		
						table.clear();
						table.add("I'm sorry, you only scored " + score + " points")
								.row();
						table.add(startAgain)
								.spaceTop(50);
					}
				}
				questionNumber ++;
				updateScore(score);
			}
		});
		
		// Row one holds the score, right-aligned across three columns. Row two holds the question
		// across two columns. Row three holds the two buttons, with spacing between them.
		table.add(youScored).expandX().colspan(3).right().row();
		// This shows the initial 0 before any answer is given.
		updateScore(score);
		table.add(question)
				.expand()
				.colspan(2)
				.row();		
		table.add(buttonTrue)
				.expand()
				.top()
				.right()
				.spaceRight(30);
		table.add(buttonFalse)
				.expand()
				.top()
				.left()
				.spaceLeft(30);

		stage.addActor(table);		
		// Alpha is set to 0 first so the whole stage fades in from invisible over 0.5 seconds,
		// instead of flashing at full opacity.
		stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.5f)));

	}

	/**
	 * Opens the feedback window for the question at the current questionNumber, prefixed by
	 * whether the answer was right. The window is only cleared by clearChildren() in render when it
	 * is closed by a touch.
	 */
	public void setWindowText(){
		answerWindow.setVisible(true);
		// The caller must set rightOrWrong beforehand. A stale value would attach the previous
		// answer's verdict.
		if(rightOrWrong){
			correctOrNot = "That's correct! ";
		}else correctOrNot = "That's wrong. ";
		game.getSoundManager().play(SoundManager.MyGameSound.PaperOpen);
		// Each branch adds the explanation for the question just answered as a single top-aligned
		// cell in the "bigblack" style. questionNumber has not been incremented yet, so index n
		// here matches the question judged in the listener's branch n.
		if(questionNumber ==0){
			answerWindow.add(correctOrNot + "Temperature is \n" +
					"indeed a measure of thermal \n" +
					"energy!" ,"bigblack")
					.top();
		}
		if(questionNumber ==1){
			answerWindow.add(correctOrNot + "The Femur is \n" +
					"indeed the longest and strongest \n" +
					"bone in the body!" ,"bigblack")
					.top();
		}
		if(questionNumber ==2){
			answerWindow.add(correctOrNot + "The Earth's \n" +
					"Atmosphere is actually mostly \n" +
					"made up of Nitrogen (78%)!" ,"bigblack")
					.top();
		}
		if(questionNumber ==3){
			answerWindow.add(correctOrNot + "Brass is actually \n" +
					"an alloy of copper and zinc" ,"bigblack")
					.top();
		}
		if(questionNumber ==4){
			answerWindow.add(correctOrNot + "Silver melts at \n" +
					"1234K and Gold melts \n" +
					"at 1337K" ,"bigblack")
					.top();
		}
		if(questionNumber ==5){
			answerWindow.add(correctOrNot + "White blood cells \n" +
					"contain a nucleus like most \n" +
					"other cells. Red blood cells, however \n" +
					"do not!" ,"bigblack")
					.top();
		}
		if(questionNumber ==6){
			answerWindow.add(correctOrNot + "An alpha particle is \n" +
					"just two protons and 2 \n" +
					"neutrons!" ,"bigblack")
					.top();
		}
		if(questionNumber ==7){
			answerWindow.add(correctOrNot + "We have 8 planets \n" +
					"in our solar system. Pluto \n" +
					"was declassified as a planet \n" +
					"in 2006" ,"bigblack")
					.top();
		}
		if(questionNumber ==8){
			answerWindow.add(correctOrNot + "It's actually the \n" +
					"other way around. Children's \n" +
					"bones fuse together, leaving \n" +
					"us with 206 bones" ,"bigblack")
					.top();
		}
		if(questionNumber ==9){
			answerWindow.add(correctOrNot + "A sneeze can \n" +
					"indeed travel at over 100km/h! \n" +
					"That's a powerful sneeze!!" ,"bigblack")
					.top();
		}
		if(questionNumber ==10){
			answerWindow.add(correctOrNot + "Water expands when \n" +
					"it freezes, which is unusual \n" +
					"for liquids!" ,"bigblack")
					.top();
		}
		if(questionNumber ==11){
			answerWindow.add(correctOrNot + "Sound actually travells \n" +
					"faster in water than in air" ,"bigblack")
					.top();
		}
		if(questionNumber ==12){
			answerWindow.add(correctOrNot + "The aurora is the \n" +
					"result of collisions between gaseous \n" +
					"particles in the Earth's atmosphere \n" +
					"and charged particles from the Sun!" ,"bigblack")
					.top();
		}
		if(questionNumber ==13){
			answerWindow.add(correctOrNot + "Lightning has a \n" +
					"temperature of 30 000K whereas \n" +
					"the surface of the Sun is just 6000K!" ,"bigblack")
					.top();
		}
		if(questionNumber ==14){
			answerWindow.add(correctOrNot + "The average human \n" +
					"body does indeed contain \n" +
					"250 grams of salt!" ,"bigblack")
					.top();
		}
		// This is the final explanation. It opens over the result table that the listener builds
		// right after this call returns.
		if(questionNumber ==15){
			answerWindow.add(correctOrNot + "The instantly boiling \n" +
					"water in the cells of the tree \n" +
					"violently expands, causing the \n" +
					"tree to split down the middle" ,"bigblack")
					.top();
		}
		
		
	}
	
}
