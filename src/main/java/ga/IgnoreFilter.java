/*
 * Predicate deciding whether a given IM message is filtered out.
 */
package ga;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * 消息过滤器, 用于过滤掉某些消息
 *
 */
public interface IgnoreFilter {

    boolean shouldIgnore(IMMessage message);
}
