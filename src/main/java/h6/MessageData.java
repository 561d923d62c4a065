package h6;

import java.io.Serializable;

/**
 * 解析后的消息 bean（MessageProcessor.processMessage 的参数）
 */
public class MessageData implements Serializable {
}
