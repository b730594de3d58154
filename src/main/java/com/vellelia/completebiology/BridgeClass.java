/*
 * Lazily creates one shared instance that holds a public SparseArray of UserAnswerClass values
 * keyed by int; the cache field starts as null.
 */
package com.vellelia.completebiology;

import android.util.SparseArray;

public class BridgeClass {
	public SparseArray<UserAnswerClass> cache;
	
	private BridgeClass() {
		
	}
	
	static BridgeClass obj = null;
	
	public static BridgeClass instance() {
		if (obj == null) {
			obj =  new BridgeClass();
		}
		return obj;
	}

}
