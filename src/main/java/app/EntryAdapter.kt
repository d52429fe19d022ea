/*
 * Shows a flat list of Entry values in a RecyclerView, with a data-bound layout and holder for
 * each of the three Entry kinds. getItemViewType turns the entry's class into a number,
 * onCreateViewHolder picks layout and holder from that number, and onBindViewHolder casts the
 * entry at the same position to the kind the holder expects, so these three mappings must stay in
 * step. Entries are Parcelable, and a Group carries nested entries written as a list. Only group
 * rows get the item callback.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import androidx.databinding.DataBindingUtil
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class EntryAdapter(
	private val entries: List<Entry>,
	private val itemCallback: ItemCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return LayoutInflater.from(parent.context).run {
			when (viewType) {
				// Type 2 is Entry.Link and 3 is Entry.Text; every other number, including the 1
				// given for Entry.Group, falls through to the group layout.
				2 -> BindingHolder.DeviceHolder(
					DataBindingUtil.inflate(this, R.layout.device_item, parent, false)
				)
				
				3 -> BindingHolder.PlatformHolder(
					DataBindingUtil.inflate(this, R.layout.platform_item, parent, false)
				)
				
				else -> BindingHolder.GroupHolder(
					DataBindingUtil.inflate(this, R.layout.version_item, parent, false),
					itemCallback
				)
			}
		}
	}
	
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		(holder as BindingHolder<*, *>).run {
			when (this) {
				is BindingHolder.GroupHolder -> bind(entries[position] as Entry.Group)
				is BindingHolder.DeviceHolder -> bind(entries[position] as Entry.Link)
				is BindingHolder.PlatformHolder -> bind(entries[position] as Entry.Text)
			}
		}
	}
	
	override fun getItemCount(): Int = entries.size
	
	override fun getItemViewType(position: Int): Int {
		// Adding an Entry subclass makes this when fail to compile until it gets a number here and
		// branches in both methods above.
		return when (entries[position]) {
			is Entry.Group -> 1
			is Entry.Link -> 2
			is Entry.Text -> 3
		}
	}
	
	companion object;
	
	/**
	 * Each subclass writes its fields in a fixed order, and its parcel constructor reads them back
	 * in that same order; changing one side alone shifts every later field.
	 */
	sealed class Entry : Parcelable {
		
		data class Group(
			val name: String,
			val label: String?,
			val expanded: Boolean,
			val items: List<Entry>?
		) : Entry() {
			
			// Nested items are read back with the creator of each item's own class.
			@Suppress("UNCHECKED_CAST", "DEPRECATION")
			constructor(parcel: Parcel) : this(
				parcel.readString() ?: "",
				parcel.readString() ?: "",
				parcel.readByte() != 0.toByte(),
				parcel.readArrayList(Entry::class.java.classLoader) as List<Entry>?
			)
			
			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(name)
				parcel.writeString(label)
				// The reader takes any nonzero byte as true.
				parcel.writeByte(if (expanded) 1 else 0)
				// writeList stores each element with its class, so readArrayList can rebuild a mix
				// of nested entry kinds; a null items list reads back as null.
				parcel.writeList(items)
			}
			
			override fun toString(): String =
				"MediaBrowserCompatCustomActionResultReceiver(read=$name, RemoteActionCompatParcelizer=$label, write=$expanded, IconCompatParcelizer=$items)"
			
			override fun describeContents(): Int = 0
			
			/**
			 * The Parcelable framework finds this object by the name CREATOR when rebuilding a
			 * Group from a parcel.
			 */
			companion object CREATOR : Parcelable.Creator<Group> {
				override fun createFromParcel(parcel: Parcel): Group = Group(parcel)
				
				override fun newArray(size: Int): Array<Group?> = arrayOfNulls(size)
			}
			
		}
		
		data class Link(val url: String) : Entry() {
			
			constructor(parcel: Parcel) : this(parcel.readString() ?: "")
			
			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(url)
			}
			
			override fun toString(): String = "RemoteActionCompatParcelizer(IconCompatParcelizer=$url)"
			
			override fun describeContents(): Int = 0
			
			companion object CREATOR : Parcelable.Creator<Link> {
				override fun createFromParcel(parcel: Parcel): Link = Link(parcel)
				
				override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
			}
			
		}
		
		data class Text(val title: String, val subtitle: String) : Entry() {
			
			constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")
			
			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(title)
				parcel.writeString(subtitle)
			}
			
			override fun toString(): String =
				"write(MediaBrowserCompatCustomActionResultReceiver=$title, write=$subtitle)"
			
			override fun describeContents(): Int = 0
			
			companion object CREATOR : Parcelable.Creator<Text> {
				override fun createFromParcel(parcel: Parcel): Text = Text(parcel)
				
				override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
			}
			
		}
		
	}
	
	/**
	 * The private constructor allows only the nested holders below as subclasses, so the when in
	 * onBindViewHolder covers every holder that can exist.
	 */
	abstract class BindingHolder<B : ViewDataBinding, E : Entry> private constructor(
		protected val binding: B
	) : RecyclerView.ViewHolder(binding.root) {
		
		class GroupHolder(
			version: VersionItemBinding,
			private val callback: ItemCallback?
		) : BindingHolder<VersionItemBinding, Entry.Group>(version) {
			
			fun bind(group: Entry.Group) {
				// The version_item layout gets both the group and the shared callback, which may
				// be null, for each row.
				binding.setGroup(group)
				binding.setCallback(callback)
			}
			
		}
		
		class DeviceHolder(
			device: DeviceItemBinding
		) : BindingHolder<DeviceItemBinding, Entry.Link>(device) {
			
			fun bind(link: Entry.Link) {
				binding.setLink(link)
			}
			
		}
		
		class PlatformHolder(platform: PlatformItemBinding) :
			BindingHolder<PlatformItemBinding, Entry.Text>(platform) {
			
			fun bind(text: Entry.Text) {
				binding.setText(text)
			}
			
		}
		
	}
	
	
}
