/*
 * Holds one vital-sign record with a flag, a time string, an id, and lists of integers keyed by
 * SPO_KEY, PR_KEY or PI_KEY, alongside index constants 0, 1 and 2 named for the same measures.
 */
package ecg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VitalSigns {
	public static final String SPO_KEY = "spo";
	public static final String PR_KEY = "PR";
	public static final String PI_KEY = "PI";
	public static final int SPO_INDEX = 0;
	public static final int PR_INDEX = 1;
	public static final int PI_INDEX = 2;
	public int flag;
	public String dateTime;
	public int id;
	public Map<String, List<Integer>> values = new HashMap<String, List<Integer>>();

	public VitalSigns() {

	}
}
