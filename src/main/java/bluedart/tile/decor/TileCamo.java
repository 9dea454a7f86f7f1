/*
 * Machine tile subclass that adds no state or behaviour of its own.
 */
package bluedart.tile.decor;

import bluedart.tile.machine.TileMachine;

public class TileCamo extends TileMachine
{
}
