/*
 * Holds one named numeric parameter whose values all pass through acceptValue, which keeps only
 * whole numbers when decimal is false. Each constructor call adds its upper-cased key to the
 * static providers list unless already present, so the list holds each distinct key once.
 */
package ru.velnoren.elephantcore.api.entity.util;

import java.util.ArrayList;
import java.util.List;

public class ParamProvider {
			
	public static List<String> providers = new ArrayList<String>();
	private String key;
	private String keyName; 
	private boolean decimal = true;
	private double value;
	
	public ParamProvider(String key, double baseValue, boolean decimal) {
		// keyName keeps the original case for getName, while key is the upper-cased form.
		this.keyName = key;
		this.key = key.toUpperCase();
		this.decimal = decimal;
		acceptValue(baseValue);
		if(!providers.contains(this.key))
			providers.add(this.key);
	}
	
	public String getKey() {
		return key;
	}
	
	public String getName() {
		return keyName;
	}
	
	public double getValue() {
		return value;
	}
	
	public void setValue(double value) {
		acceptValue(value);
	}
	
	private void acceptValue(double value) {
		// When decimal is false the value is truncated toward zero: 3.9 becomes 3 and -2.7 becomes
		// -2.
		if(decimal) this.value = value;
		else this.value = (int) value;
	}
}
