/*
 * Groups the fields of one score result as public mutable state with no methods: a ready flag, an
 * index list, cursor, count and index markers, min and max floats, and twenty-three int arrays of
 * 100 slots each. Integer markers and the floats start at -1 to mean unset, and the index list
 * starts null.
 */
package app.fetal;

public class ScoreResult {
	
	/**
	 * These capacities equal the length of the value arrays, but the arrays are sized with the
	 * literal 100, so changing one does not change the other.
	 */
	public final static int capacityH = 100;
	public final static int capacityI = 100;
	public final static int capacityJ = 100;
	
	public boolean ready = false;
	public int[] indexList = null;
	/**
	 * -1 means no position yet, so the first valid slot is 0; count starts at 0 for an empty
	 * result.
	 */
	public int cursor = -1;
	public int count = 0;
	public int lastIndex = -1;
	public int peakIndex = -1;
	public int[] valuesA = new int[100];
	public int[] valuesB = new int[100];
	public int[] valuesC = new int[100];
	public int[] valuesD = new int[100];
	public int[] valuesE = new int[100];
	public int[] valuesF = new int[100];
	public int[] valuesG = new int[100];
	public int marker = -1;
	public int[] valuesH = new int[100];
	public int[] valuesI = new int[100];
	public int[] valuesJ = new int[100];
	public int[] valuesK = new int[100];
	public int[] valuesL = new int[100];
	public int[] valuesM = new int[100];
	public int[] valuesN = new int[100];
	public int[] valuesO = new int[100];
	/**
	 * Both start at -1.0 as an unset sentinel, so a real minimum or maximum of -1 cannot be told
	 * apart from unset.
	 */
	public float minValue = -1.0F;
	public float maxValue = -1.0F;
	public int lastMark = -1;
	public int[] valuesP = new int[100];
	public int[] valuesQ = new int[100];
	public int[] valuesR = new int[100];
	public int[] valuesS = new int[100];
	public int[] valuesT = new int[100];
	public int[] valuesU = new int[100];
	public int[] valuesV = new int[100];
	public int[] valuesW = new int[100];
}
