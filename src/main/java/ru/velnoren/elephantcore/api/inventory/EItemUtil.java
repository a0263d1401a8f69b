/*
 * Converts item stacks to and from text of the form MATERIAL@durability@name@lore. Lore lines are
 * joined by #, and colour codes are written with & in place of §. toString and toStack are the
 * public entry points.
 */
package ru.velnoren.elephantcore.api.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ru.velnoren.elephantcore.api.utils.ETextUtil;

public class EItemUtil {
	
	public void decreaseAmount(ItemStack stack) {
		stack.setAmount(stack.getAmount() - 1);
	}
	
	public static String toString(ItemStack stack) {
		return ItemStackToString(stack, -1);
	}
	
	public static ItemStack toStack(String str) {
		return StringToItemStack(str);
	}
	
	private static ItemStack StringToItemStack(String stack) {
		// Material names are matched in upper case. With @ present an unknown material gives null;
		// without @ it gives AIR.
		if (stack.contains("@")) {
			String[] param = stack.split("@");

			if (Material.getMaterial(param[0].toUpperCase()) == null)
				return null;
			ItemStack item = new ItemStack(Material.getMaterial(param[0].toUpperCase()));
			ItemMeta meta = item.getItemMeta();
			// parseInt throws on a durability that is not a number.
			if (param.length >= 2) item.setDurability((short) Integer.parseInt(param[1]));
			if (param.length >= 3) meta.setDisplayName(ETextUtil.c(param[2]));
			if (param.length >= 4) {
				List<String> lore = new ArrayList<String>();
				// Each lore part and the name are passed through ETextUtil.c before being set on
				// the meta.
				for (String str : param[3].split("#"))
					lore.add(ETextUtil.c(str));
				meta.setLore(lore);
			}
			item.setItemMeta(meta);
			return item;
		} else {
			if(Material.getMaterial(stack.toUpperCase()) == null) {
				return new ItemStack(Material.AIR);
			}
			return new ItemStack(Material.getMaterial(stack.toUpperCase()));
		}
	}
	
	private static String ItemStackToString(ItemStack stack, int numeric) {
		// A numeric value other than -1 puts "n:" in front; toString passes -1, so no prefix
		// appears.
		String num = numeric == -1 ? "" : String.valueOf(numeric) + ":";
		if (stack != null && stack.getType() != Material.AIR) {
			String value = num + stack.getType().name() + "@" + stack.getDurability();
			boolean disp = false;
			if (stack.getItemMeta().hasDisplayName()) {
				value = value + "@" + stack.getItemMeta().getDisplayName().replace('§', '&');
				disp = true;
			}
			// Lore is written only after a display name, so fields keep the positions the parser
			// expects. The first non-null line follows @ and later ones #. A named sword gives
			// DIAMOND_SWORD@0@&bBlade@&7Sharp#&7Old.
			if (disp && stack.getItemMeta().getLore() != null) {
				boolean first = false;
				for (String str : stack.getItemMeta().getLore()) {
					if (str != null)
						if (!first) {
							value = value + "@" + str.replace('§', '&');
							first = true;
						} else
							value = value + "#" + str.replace('§', '&');
				}
				return value;
			} else
				return value;
		} else
			return num + "AIR";
	}
}
