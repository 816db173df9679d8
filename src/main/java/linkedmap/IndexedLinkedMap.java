package linkedmap;

import java.util.HashMap;
import java.util.Map;

/**
 * A linked HashMap with indexed search capability.
 */
public class IndexedLinkedMap<K,V> extends LinkedMap<K,V>
{
    /**
     * This maps each key to its list node, so lookups skip the linear scan. It must hold exactly
     * the keys in the list.
     */
    private HashMap<K,Node<K,V>> index = new HashMap<K,Node<K,V>>();

    public boolean contains(K key)
    {
        return index.containsKey(key);
    }

    @Override
    protected Node<K,V> findNode(K key)
    {
        return index.get(key);
    }

    /**
     * Adds a new pair if not present, otherwise does nothing.
     * @param key the key
     * @param value the value
     * @return the existing value for the key if present, null otherwise
     */
    @Override
    public V put(K key, V value)
    {
        // An existing key is never replaced. Its old value is returned and the order stays as it
        // was.
        Node<K,V> node = findNode(key);
        if (node != null)
            return node.value;
        else
            index.put(key, appendNode(key, value));
        return null;
    }

    /**
     * Removes an entry or does nothing.
     * @param key the key
     * @return the value
     */
    @Override
    public V remove(K key)
    {
        // super.remove finds the node through this index, so the key must leave the index only
        // afterwards.
        V result = super.remove(key);
        index.remove(key);
        return result;
    }

    public Map.Entry<K,V> getEntry(K key)
    {
        // This returns the key's own node, and null when the key is absent.
        if (contains(key))
            return index.get(key);
        else
            return null;
    }

}
