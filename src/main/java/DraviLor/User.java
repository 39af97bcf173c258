package DraviLor;

public class User
{
	/** The player's number. */
	protected int	playerNum;

	/** The player's score. */
	protected int	score;

	/**
	 * The score starts at zero, and playerNum is set only here.
	 */
	public User(int number)
	{
		playerNum = number;
		score = 0;
	}
	
	//allows one to know how points they have got
	public int getScore()
	{
		return score;
	}
	
	//adds a point to the score
	public void score()
	{
		score++;
	}
}
