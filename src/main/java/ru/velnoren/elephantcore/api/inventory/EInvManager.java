/*
 * The constructor appends sixteen blank-named glass pane backgrounds to a static cache, which
 * getBG reads; getBG fails until one instance exists. Other helpers create titled inventories and
 * fill their storage slots with a given pane.
 */
package ru.velnoren.elephantcore.api.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.velnoren.elephantcore.EC;
import ru.velnoren.elephantcore.api.utils.ETextUtil;

public class EInvManager {

	private static List<ItemStack> bgs = new ArrayList<ItemStack>();
	
	public EInvManager() {
		init();
	}
	
	private void init() {
		ItemStack bg = new ItemStack(Material.STAINED_GLASS_PANE, 1);
		ItemMeta meta = bg.getItemMeta();
		meta.setDisplayName(" ");
		// Servers at or above 111201 use the ItemMeta method, those at or below 110201 the spigot
		// one.
		if(EC.VERSION >= 111201) meta.setUnbreakable(true);
		if(EC.VERSION <= 110201) meta.spigot().setUnbreakable(true);
		bg.setItemMeta(meta);		
		// Cloning before changing durability gives index n the durability n, for n from 0 to 15,
		// matching getBG's lookup by colour data.
		for(int i = 1; i < 17; i++)
			{			
				bgs.add(bg.clone());
				bg.setDurability((short)i);
			}
	}
	
	private static ArrayList<ItemStack> fill(int inventorySize, ItemStack bg, int from, int to) {	
		ArrayList<ItemStack> list = new ArrayList<ItemStack>();		
		// With to as -1 all inventorySize slots get bg. Otherwise slots before from are air and
		// the rest up to to are bg. From 2 to 5 gives AIR, AIR, bg, bg, bg.
		if(to == -1) {
			while(list.size() < inventorySize)
				list.add(bg);
			return list;
		}
		while(list.size() < to) {
			if(list.size() < from)
				list.add(new ItemStack(Material.AIR));
			else list.add(bg);
		}
		return list;
	}
	
	public static Inventory createInventory(int size, String title) {
		return Bukkit.createInventory(null, size, ETextUtil.c(title));
	}
	
	public static void fillBackground(Inventory inv, int size, ItemStack bg, int from, int to) {
		inv.setStorageContents(fill(size, bg, from, to).toArray(new ItemStack[] {}));
	}
	
	public static ItemStack getBG(EColor color) {
		if(color != null) 
			return bgs.get(color.getData());
		else return bgs.get(0);
	}
}
