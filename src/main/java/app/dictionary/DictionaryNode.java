/*
 * Builds and holds a tree of DictionaryNode objects keyed by strings, read from text files of
 * space-separated key-value lines; any node may carry a value. loadMappings stores whole keys as
 * direct children of this node. loadCharMappings splits each key into characters keyed by their
 * upper-case hex codes. loadDefaultMappings feeds the file named in DictionaryPath.filePath to
 * loadCharMappings. Lookups go through getChild, getParent and getValue, using the same key format
 * the loader used.
 */
package app.dictionary;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class DictionaryNode {
    public String value;
    /**
     * Hashtable rejects null keys and values, and each of its methods locks on the table itself.
     */
    public Hashtable<String, DictionaryNode> children = new Hashtable<String, DictionaryNode>();
    public DictionaryNode parent;

    public DictionaryNode getChild(String hex)
    {
        return children.get(hex);
    }

    public DictionaryNode getParent()
    {
        return parent;
    }

    public String getValue()
    {
        return value;
    }

    /**
     * Each line must split on single spaces into exactly two parts, or it is skipped, so values
     * containing spaces never load; a repeated key replaces the earlier child. Text is decoded
     * with the platform default charset.
     */
    public synchronized void loadMappings(InputStream inputStream) throws IOException{

        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {

            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;

            while ((line = bufferedReader.readLine()) != null)
            {
                String pair[]=line.split(" ");
                if(pair.length!=2)continue;
                DictionaryNode node=new DictionaryNode();
                node.setValue(pair[1]);
                this.putChild(pair[0], node);
            }
        } finally {
            // Closing the reader also closes inputStream, so callers must not reuse the stream
            // afterwards.
            if (inputStreamReader != null) {
                inputStreamReader.close();
            }
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
    }

    public synchronized void loadCharMappings(InputStream inputStream) throws IOException{

        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {

            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;

            while ((line = bufferedReader.readLine()) != null)
            {
                String pair[]=line.split(" ");
                if(pair.length!=2)continue;
                String key=pair[0];String value=pair[1];char chars[]=key.toCharArray();
                DictionaryNode currentNode=this;
                // Each character of the key is stored as its upper-case hex code
                for(int i=0;i<chars.length;i++){
                    // For example, 'a' becomes "61"; callers of getChild must pass this same
                    // upper-case form.
                    String code=Integer.toHexString(chars[i]).toUpperCase();
                    DictionaryNode node=currentNode.getChild(code);
                    if(node==null){
                        currentNode.putChild(code,new DictionaryNode());
                        node=currentNode.getChild(code);
                    }
                    DictionaryNode parent=node.getParent();
                    // The last character's node gets the value, overwriting any earlier value for
                    // the same key; an empty key never enters the loop and changes nothing.
                    if(chars.length-1==i){
                        node.setValue(value);
                        break;
                    }
                    // The next character's node is not a child of node: a new node is set as
                    // node's parent and given a child for chars[i+1]. Key "ab" with value v ends
                    // at this.children["61"].parent.children["62"].value = v, and a later key "ac"
                    // reuses that same parent through the else branch.
                    if(parent==null){
                        if(chars.length-1!=i){
                            currentNode=new DictionaryNode();
                            node.setParent(currentNode);
                            currentNode.putChild(Integer.toHexString(chars[i+1]).toUpperCase(),new DictionaryNode());
                        }
                    }else currentNode=parent;
                }
            }
        } finally {
            if (inputStreamReader != null) {
                inputStreamReader.close();
            }
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
    }

    public void loadDefaultMappings() throws IOException{
        // Does nothing when the path is unset or the file is absent; read errors still propagate
        // as IOException.
        if (DictionaryPath.filePath != null){
            File file = new File(DictionaryPath.filePath);
            if (file.exists()){
                loadCharMappings(new FileInputStream(file));
            }
        }
    }

    public void putChild( String hex,DictionaryNode node)
    {
        children.put( hex, node );
    }

    public void setParent( DictionaryNode parent)
    {
        this.parent=parent;
    }

    public void setValue(String value)
    {
        this.value=value;
    }
}
