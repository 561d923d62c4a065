/*
 * Holds one parsed ECG record: header and patient fields, heart rate, check type and its sample
 * values. leadInfos is static, so every record shares one list.
 */
package ecg;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条心电记录：文件头标志、测量时间（yyyy-MM-dd HH:mm:ss）、病人信息、心率、检查类型和采样点
 */
public class EcgRecord {
	// 区段指针（parseRecordV2 读取的 6 个区段）
	public static List<LeadInfo> leadInfos = new ArrayList<LeadInfo>();

	public int headerFlag;
	public String dateTime;
	public int patientFlag;
	public int patientId;
	public int gender;
	public int age;
	public int heartRate;
	public int checkType;
	public List<Integer> samples = new ArrayList<Integer>();

	public EcgRecord() {

	}

	public static class LeadInfo {
		public int id;
		public int length;
		public int offset;
	}
}
