/*
 * Machine tile that adds a public count of using players.
 */
package bluedart.tile;

import bluedart.tile.machine.TileMachine;

public class TileStorage extends TileMachine
{
	public int numUsingPlayers;
}
