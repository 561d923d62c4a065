package com.taltavel.lmtpdecorder.help;

public class ADPCM {

	static {
		System.loadLibrary("ADPCM");
	}

	/**
	 * 解码为16bit,支持8-4，作为10、12规格的兼容使用
	 * @param g722 G722数据
	 * @param g722len G722总长度
	 * @param out 增加了2nibble头的16bit PCM
	 * @param outlen out的数据长度
	 * @param predsample G722当前解码器保存状态的第一个字节
	 * @param predindex G722当前解码器保存状态的第二个字节
	 * 	预测值的内部索引，由decode函数保存并返回
	 * @param mode 0表示10bit，1表示12bit
	 */
	public native static int decodeAdpcm(short[] out, int outlen, byte[] g722, int g722len, int predsample, byte predindex, byte mode, byte option);

	/**
	 * 此函数为10/12规格的解码，且pcm为16bit数据
	 * @param out 解码后的20个点的pcm数据,是按照10bit或12bit采如低位的低byte中的pcm数据
	 * @param outlen 20个点的pcm数据的个数
	 * @param g722 解码前的g722数据
	 * @param g722len 12字节的g722数据
	 * @param predsample G722当前解码器保存状态的第一个字节
	 * @param predindex G722当前解码器保存状态的第二个字节
	 * 	预测值的内部索引，由decode函数保存并返回
	 * @param mode 0表示10bit，1表示12bit
	 * @param preSxy 上一个包数据最后一个点，用于连续两个数据包做hp处理
	 */
	public native static int decodeAdpcmFor10Or12BitAnd100ms(short[] out, int outlen, byte[] g722, int g722len, int predsample, byte predindex,  byte mode, byte preSxy, byte option);

}
