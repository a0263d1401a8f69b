package ru.velnoren.elephantcore.api.inventory;

/**
 * The stained glass colours, in the order of their 1.12 data values.
 */
public enum EColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;
	
	public int getData() {
		return ordinal();
	}
}
