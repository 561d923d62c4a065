/*
 * Holds one static path, read by DictionaryNode.loadDefaultMappings; null skips loading.
 */
package app.dictionary;

/**
 * <pre>
 *     保存文件路径
 * </pre>
 */
public final class DictionaryPath {

    public static String filePath;
}
