package other;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

//tracks the most recently used cache in order. The class makes use of Linked HashMap's access-order and override handlers
public class LRUCache<K, V>
{
	private Map<K, V>	cache;

	public LRUCache(final int maxEntries)
	{
		// accessOrder true makes get() move an entry to the most recent position as well as put().
		this.cache = new LinkedHashMap<K, V>(maxEntries + 1, .75F, true)
		{
			//check for most recently changed in buffer
			@Override
			public boolean removeEldestEntry(Map.Entry<K, V> eldest)
			{
				// This is checked after each put, so at most one entry is evicted per add. The
				// listener sees the entry before it is removed.
				boolean remove = size() > maxEntries;

				if (remove)
				{
					if (entryRemovedListener != null)
					{
						entryRemovedListener.notifyEntryRemoved(eldest.getKey(), eldest.getValue());
					}
				}

				return remove;
			}
		};
	}

    public interface CacheEntryRemovedListener<K, V>
    {
        void notifyEntryRemoved(K key, V value);
    }

	//allows buffer to be added
    private CacheEntryRemovedListener<K, V> entryRemovedListener;

    public void add(K key, V entry)
    {
        cache.put(key, entry);
    }

    public V get(K key)
    {
        return cache.get(key);
    }

    public Collection<V> retrieveAll()
    {
        // This is a live view, ordered from least to most recently used.
        return cache.values();
    }

    public void setEntryRemovedListener(CacheEntryRemovedListener<K, V> entryRemovedListener)
    {
        this.entryRemovedListener = entryRemovedListener;
    }
}
