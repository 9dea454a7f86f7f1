/*
 * Single-stack item whose tick gives any stack without a compound a new one. That compound holds
 * useInventory false, a random ID and nine contents entries tagged Slot 0 to 8. Use opens GUI 0
 * only on the simulating side, and it accepts no upgrades.
 */
package bluedart.item;

import bluedart.DartCraft;
import bluedart.api.IForceUpgradable;
import bluedart.proxy.Proxies;

import java.util.Random;

import unnamed.bq;
import unnamed.by;
import unnamed.lq;
import unnamed.qx;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;

public class ItemClipboard extends DartItem implements IForceUpgradable
{

	public ItemClipboard(int id)
	{
		super(id);
		d(1);
		o();
		a(tj.i);
	}

	@Override
	public void a(ur stack, yc world, lq entity, int slot, boolean isSelected)
	{
		// Runs on every side, and each stack is filled only once because a compound then exists.
		if (!stack.o()) 
		{
			bq comp = new bq();

			comp.a("useInventory", false);
			comp.a("ID", new Random().nextInt());

			by contents = new by();
			// Each entry carries only its slot byte, 0 to 8.
			for (int i = 0; i < 9; i++) 
			{
				bq itemComp = new bq();
				itemComp.a("Slot", (byte) i);
				contents.a(itemComp);
			}
			comp.a("contents", contents);

			stack.d(comp);
		}
	}
	
	@Override
	public boolean q() 
	{
		return true;
	}

	@Override
	public ur a(ur stack, yc world, qx player) 
	{
		if(Proxies.common.isSimulating(world))
			player.openGui(DartCraft.instance, 0, world, (int) player.t, (int) player.u, (int) player.v);
		return stack;
	}

	@Override
	public int[] validUpgrades() 
	{
		return null;
	}
}
