/*
 * Matches this group's managers one-to-one against another list by brute force. permute builds
 * every ordering of indices, and match tries each ordering until every pairing passes
 * RemoteActionCompatParcelizer. It returns the list's positions, each filled with the manager of
 * this group paired to it.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class StaggeredGridLayoutManagerGroup {
	public final List<StaggeredGridLayoutManager> managers = new ArrayList();

	// Collects every ordering of the indices 0..count-1 into list.
	private static void permute(List<int[]> list, int count, int[] indices, int depth) {
		// With count 3 this adds 6 arrays, from [0,1,2] to [2,1,0]; an index is skipped when an
		// earlier depth already holds it.
		if (depth >= indices.length) {
			list.add((int[]) indices.clone());
			return;
		}
		for (int value = 0; value < count; value++) {
			int j = 0;
			while (j < depth && value != indices[j]) {
				j++;
			}
			if (j >= depth) {
				indices[depth] = value;
				permute(list, count, indices, depth + 1);
			}
		}
	}

	public final boolean add(StaggeredGridLayoutManager manager) {
		return this.managers.add(manager);
	}

	public final List<StaggeredGridLayoutManager> match(List<StaggeredGridLayoutManager> list) {
		// An empty list matches at once; a size mismatch, or no ordering that passes, gives null.
		if (list.isEmpty()) {
			return new ArrayList();
		}
		if (list.size() != this.managers.size()) {
			return null;
		}
		int size = this.managers.size();
		ArrayList permutations = new ArrayList();
		permute(permutations, size, new int[size], 0);
		StaggeredGridLayoutManager[] assigned = new StaggeredGridLayoutManager[list.size()];
		Iterator it = permutations.iterator();
		while (true) {
			if (!it.hasNext()) {
				break;
			}
			int[] order = (int[]) it.next();
			boolean matches = true;
			int i = 0;
			while (i < this.managers.size()) {
				if (order[i] < list.size()) {
					// Manager i pairs with list entry order[i], and the first failed pair abandons
					// this ordering.
					matches &= this.managers.get(i).RemoteActionCompatParcelizer((StaggeredGridLayoutManager) list.get(order[i]));
					if (!matches) {
						break;
					}
					assigned[order[i]] = this.managers.get(i);
				}
				i++;
			}
			if (matches) {
				return Arrays.asList(assigned);
			}
		}
		return null;
	}
}
