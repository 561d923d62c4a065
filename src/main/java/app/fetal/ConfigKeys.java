/*
 * Holds string constants used as keys and values: a test-length key and its neighbours, a scene
 * key, display and alarm setting keys, a service IP key, an app id and a product name. Every
 * member is a public static final String, so callers read them directly and never create an
 * instance.
 */
package app.fetal;

public class ConfigKeys {
	public static final String appId = "YOUR_WECHAT_APP_ID";
	//product name
	public static final String productName = "exampleapp";
	
	
	public static final String paramKey = "param";
	
	//flag
	public static final String flagOn = "1";
	/**
	 * Flags are the strings "1" and "0", not booleans, so they must be compared with equals
	 * against stored text.
	 */
	public static final String flagOff = "0";
	
	
	public static final String pidKey = "pid";
	//test length
	public static final String monitoringLength = "monitoring_the_length";
	public static final String tocoReset = "toco_reset";
	public static final String fmCount = "fm_count";
	
	//mode
	public static final String sceneKey = "scene";
	
	//setting
	public static final String interfaceSettings = "interfaceSettings";
	public static final String curveInterval = "curve_interval";
	public static final String singleDouble = "single_double";
	
	public static final String mhrKey = "mhr";
	public static final String tocoKey = "toco";
	public static final String afmKey = "afm";
	public static final String alarmKey = "alarm";
	
	/**
	 * The level, upper limit and lower limit of the alarm each have their own key, next to the
	 * delay and volume keys below.
	 */
	public static final String alarmLevel = "alarm_level";
	public static final String alarmHigh = "alarm_high";
	public static final String alarmLower = "alarm_lower";
	
	public static final String alarmDelay = "alarm_delay";
	
	public static final String alarmVolume = "alarm_volume";
	
	// key for service ip
	public static final String serviceIp = "serviceIp";
}
