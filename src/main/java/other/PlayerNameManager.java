/*
 * Holds one player name, starting as "Player1" and replaced by setPlayerName.
 */
package other;

import com.badlogic.gdx.utils.Disposable;

public class PlayerNameManager implements Disposable
{
	private String	userName	= "Player1";

	public void setPlayerName(String userName)
	{
		this.userName = userName;
	}

	@Override
	public void dispose()
	{

	}

}
