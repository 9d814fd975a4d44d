/*
 * Unchecked generic cast, so a wrong type fails at the caller, not here.
 */
package it.evratia.jeerp.util;

public abstract class LangUtil {

	@SuppressWarnings("unchecked")
	public static <T> T cast(Object obj) {
		return (T) obj;	
	}

}
