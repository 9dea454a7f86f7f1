/*
 * Single-stack item that opens GUI 4 on use, only where Proxies.common.isSimulating is true.
 */
package bluedart.item;

import bluedart.DartCraft;
import bluedart.proxy.Proxies;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.qx;
import unnamed.tj;
import unnamed.ur;
import unnamed.yc;

public class ItemEnderPack extends DartItem 
{
	public static final int packSize  = 27;
	
	public ItemEnderPack(int id) 
	{
		super(id);
		d(1);
		a(tj.i);
	}
	
	@SideOnly(Side.CLIENT)
	public void a(int id, tj tab, List list)
	{
		ur stack = new ur(this, 1);

		list.add(stack);
	}

	@Override
	public ur a(ur stack, yc world, qx player) 
	{
		if(Proxies.common.isSimulating(world))
			player.openGui(DartCraft.instance, 4, world, (int) player.t, (int) player.u, (int) player.v);
		return stack;
	}
}
