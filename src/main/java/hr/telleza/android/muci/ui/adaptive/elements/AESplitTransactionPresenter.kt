/*
 * Lets the user divide a transaction's total amount across several categories and sends each
 * split's category and amount as parameters. The first split is never edited directly: it holds
 * the total minus the sum of the other splits, which are rows in a RecyclerView driven by the
 * inner adapter. Amount edits, removals and item changes write that sum into one LiveData. Its
 * observers then update the first split's amount, the add button and each visible row's allowed
 * maximum. Category changes go out through a fragment action carrying a one-based split index, and
 * applyParameters reads the same keys back.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.MutableLiveData as MutableLiveValue
import androidx.lifecycle.Observer as ValueObserver
import app.AEFragment
import common.KeyboardUtils
import hr.telleza.android.ae.core.elements.interactive.AEInteractiveValueAbstractPresenter
import hr.telleza.android.muci.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import model.AESplitTransaction
import o.SloveniaReferenceParser
import o.ViewExtensions
import o.bindImage
import rpc.DataItem as Parameter
import support.AmountPatterns
import support.ElementValueHandler
import support.InputStateProvider
import support.ParameterList
import support.SplitItemBinding
import support.SplitTransactionBinding

/**
 * The total being split is the presenter's current value, read once at construction; the first
 * split always shows whatever the other rows leave of it.
 */
class AESplitTransactionPresenter(
    context: AEFragment,
    model: AESplitTransaction,
    parent: ViewGroup,
) : AEInteractiveValueAbstractPresenter<AESplitTransaction>(
    context, model, parent
), ElementValueHandler, InputStateProvider {

    internal val binding = DataBindingUtil.inflate<SplitTransactionBinding>(LayoutInflater.from(context.context), R.layout.element_ae_split_transaction, parent, false)!!

    override fun provideBinding(): ViewDataBinding = binding

    val adapter = SplitAdapter()
    /**
     * Sum of the amounts of every split except the first. It starts at zero so the non-null reads
     * in canAddSplit and maxAmountFor have a value before any row is edited.
     */
    private val totalLiveData = MutableLiveValue<BigDecimal>().apply { value = BigDecimal.ZERO }

    /**
     * Total to split, parsed once from the element's value; a null or non-numeric value gives
     * zero.
     */
    private val totalAmount = value?.let {
        try {
            BigDecimal(it)
        } catch (nfe: NumberFormatException) {
            null
        }
    } ?: BigDecimal.ZERO

    /**
     * One split; a null amount means nothing has been entered and counts as zero in sums and
     * validation, and a null category shows the placeholder label.
     */
    data class SplitItem(var category: app.Category?, internal var amount: BigDecimal?)

    // Splits after the first one; the first split takes whatever the others leave of the total
    val splitItems = model.initialSplits.mapIndexedNotNull { index, sfpCategory ->
        if (index > 0) {
            // Categories are matched by code; an unknown id leaves the category null, which shows
            // the placeholder and fails validate.
            SplitItem(model.categories.firstOrNull { it.code == sfpCategory.categoryId }, sfpCategory.amount)
        } else {
            null
        }
    }.toMutableList()

    /**
     * The first split is read without a check, so `model.initialSplits` must hold at least one entry or
     * construction fails.
     */
    private val firstSplit = model.initialSplits[0].let {
        // Its amount is overwritten from the total as soon as the total observer first runs.
        SplitItem(model.categories.firstOrNull { category -> category.code == it.categoryId }, it.amount)
    }

    /**
     * Only the first character of decSym and grpSym is used; with dec of 2, an amount such as 5 is
     * still shown with two fraction digits.
     */
    private val amountFormat = model.displayAmountFormat.let {
        val symbols = DecimalFormatSymbols().apply {
            decimalSeparator = it.decSym[0]
            groupingSeparator = it.grpSym[0]
        }
        val f = DecimalFormat(AmountPatterns.decimalPattern("#,##0", it.dec), symbols)
        f.groupingSize = it.grpSize
        f.minimumFractionDigits = it.dec
        f
    }

    /**
     * The extra-split count must lie between minSplits - 1 and maxSplits, the first split's
     * remainder must reach minSplitAmount, and every extra split needs a category and at least
     * minSplitAmount. Example: total 100, extras 30 and 60, minimum 20 leaves a remainder of 10,
     * so it fails.
     */
    override fun validate(): Boolean {
        return splitItems.size in model.minSplits - 1..model.maxSplits &&
                totalAmount.subtract(totalLiveData.value ?: BigDecimal.ZERO) >= model.minSplitAmount &&
                splitItems.all { (it.amount ?: BigDecimal.ZERO) >= model.minSplitAmount && it.category != null }
    }

    override fun onInitialized() {
        super.onInitialized()
        binding.setModel(firstSplit)

        binding.listCategories.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AESplitTransactionPresenter.adapter
        }

        // LiveData delivers its current value once the fragment is active, so the first split's
        // amount is recomputed from the total even before any edit.
        totalLiveData.observe(fragment, ValueObserver {
            val newFirstSplitAmount = totalAmount.subtract(it)
            firstSplit.amount = newFirstSplitAmount
            binding.textAmount.text = amountFormat.format(newFirstSplitAmount)
            binding.actionButton.visibility = if (canAddSplit()) View.VISIBLE else View.GONE
            publish(false, null)
        })

        // Shown before the observer first runs, using the model's initial amount.
        binding.textAmount.text = amountFormat.format(firstSplit.amount)

        // Add empty splits until the minimum number of splits is shown
        for (i in 0 until model.minSplits - model.initialSplits.size) {
            splitItems.add(SplitItem(null, null))
            adapter.notifyDataSetChanged()
            updateTotal()
        }
    }

    override fun collectParameters(params: ParameterList): ParameterList {
        // The first split is sent with index 0 and the adapter rows with their position plus one,
        // so indexes follow display order.
        params.addAll(splitFactors(firstSplit, 0))
        splitItems.forEachIndexed { index, splitItem ->
            params.addAll(splitFactors(splitItem, index + 1))
        }
        return super.collectParameters(params)
    }

    override fun applyParameters(params: ParameterList) {
        // The index is one-based, matching what the category click sends; toInt throws on a
        // non-numeric value.
        val index = params.firstOrNull { it.key == "st/splitIndex" }?.value?.toInt()
        val categoryId = params.firstOrNull { it.key == "st/splitCategoryId" }?.value
        val category = model.categories.firstOrNull { it.code == categoryId }

        if (index != null && category != null) {
            // Subtracting one turns the index back into the adapter position, so index 1 names the
            // first row under the fixed first split; the index must match a current row.
            splitItems[index - 1].category = category
            adapter.notifyDataSetChanged()
        }

        publish(false, null)
    }

    /**
     * Amount edits arrive through the row listeners, so these input callbacks do nothing.
     */
    override fun onInputChanged(key: String, value: String?) {}
    override fun onInputRestored(key: String, value: String?) {}

    // True when there are more splits than the minimum, so one of them may be removed
    private fun hasRoom(): Boolean {
        // The first split counts toward minSplits, hence the + 1. Example: minSplits 2 with one
        // extra row gives 2 > 2, which is false, so removal is hidden.
        return splitItems.size + 1 > model.minSplits
    }

    // A new split needs room for two minimum amounts and must stay below the maximum count
    private fun canAddSplit(): Boolean {
        // The remainder is the first split's current amount. Example: total 100, other splits
        // summing to 70, minimum 10 gives 30 >= 20, so a new row fits; the count check keeps the
        // count including the first split below maxSplits.
        val remaining = totalAmount.subtract(totalLiveData.value!!)
        val minSplit = BigDecimal(2).multiply(model.minSplitAmount)
        return remaining >= minSplit && splitItems.size < model.maxSplits - 1
    }

    /** The add button's row (or one removed): the list shows it and the first split takes the new remainder. */
    fun onItemsChanged() {
        adapter.notifyDataSetChanged()
        updateTotal()
    }

    override fun setValueEvent(origin: String, data: String?) {}

    override fun errorEvent(origin: String, data: String?) {}

    private fun updateTotal() {
        // Null amounts count as zero. Setting the value notifies the presenter's observer and the
        // totalObserver of every attached row.
        totalLiveData.value = splitItems.sumOf { it.amount ?: BigDecimal.ZERO }
    }

    /**
     * Keys are the model's result keys with #index appended; a null category sends a null value.
     */
    private fun splitFactors(sfpSplitCategory: SplitItem, index: Int) = listOf(
        Parameter("${model.resultCategoryIdsKey}#$index", sfpSplitCategory.category?.code),
        Parameter("${model.resultAmountsKey}#$index", sfpSplitCategory.amount.toString())
    )

    override fun isInputEnabled(): Boolean = true

    inner class SplitAdapter : RecyclerView.Adapter<SplitAdapter.SplitViewHolder>() {
        override fun onBindViewHolder(holder: SplitViewHolder, position: Int) {
            val item = splitItems[position]
            holder.position = position

            item.category?.let {
                holder.binding.categoryLabel.text = it.label
                TextViewCompat.setTextAppearance(holder.binding.categoryLabel, R.style.SplitCategoryLabel)
                bindImage(holder.binding.categoryIcon, it.option, null, null, false)
            } ?: run {
                holder.binding.categoryLabel.text = model.newSplitText
                TextViewCompat.setTextAppearance(holder.binding.categoryLabel, R.style.SplitCategoryLabel_Placeholder)
                holder.binding.categoryIcon.setImageResource(R.drawable.ic_split_category_placeholder)
            }

            // The last row's keyboard shows Done and the others show Next.
            holder.binding.amountInput.setImeOptions(if (holder.position == this@AESplitTransactionPresenter.splitItems.size - 1) EditorInfo.IME_ACTION_DONE else EditorInfo.IME_ACTION_NEXT)

            holder.binding.amountInput.maxAmount = holder.maxAmountFor(item.amount ?: BigDecimal.ZERO)

            if (item.amount != null) {
                holder.binding.amountInput.setAmount(item.amount!!)
            } else {
                holder.binding.amountInput.setText("")
            }
            // INVISIBLE keeps the button's space in the row when removal is not allowed.
            holder.binding.removeButton.visibility = if (!hasRoom()) View.INVISIBLE else View.VISIBLE
        }

        override fun onViewAttachedToWindow(holder: SplitViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Rows follow total changes only while attached; detaching removes the same observer
            // instance.
            totalLiveData.observe(fragment, holder.totalObserver)
        }

        override fun onViewDetachedFromWindow(holder: SplitViewHolder) {
            super.onViewDetachedFromWindow(holder)
            totalLiveData.removeObserver(holder.totalObserver)
            // Hides the keyboard when the focused input scrolls out or its row is removed.
            if (holder.binding.amountInput.hasFocus()) {
                KeyboardUtils.hideActivityKeyboard(
                    this@AESplitTransactionPresenter.fragment.activity as Activity
                )
            }
        }

        override fun getItemCount(): Int {
            return splitItems.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SplitViewHolder {
            val binding = DataBindingUtil.inflate<SplitItemBinding>(LayoutInflater.from(parent.context), R.layout.item_add_transaction_split, parent, false)!!
            return SplitViewHolder(binding)
        }

        inner class SplitViewHolder(
            internal val binding: SplitItemBinding
        ) : RecyclerView.ViewHolder(binding.root), SloveniaReferenceParser.AmountChangeListener {
            /**
             * Adapter position of the bound item, set in onBindViewHolder and read by the click
             * and amount listeners.
             */
            internal var position = 0

            // Keep the allowed maximum in step with the amounts of the other splits while the row is shown
            internal val totalObserver = ValueObserver<BigDecimal> {
                // Uses the amount currently in the field, rounded HALF_UP to the input's decimal
                // places in the same way as onAmountChanged.
                binding.amountInput.maxAmount =
                    maxAmountFor(
                        BigDecimal.valueOf(binding.amountInput.currentValue())
                            .setScale(binding.amountInput.decimalPlaces, RoundingMode.HALF_UP)
                    )
            }

            init {
                // Row inputs prefer secondaryAmountFormat, while the first split's text always
                // uses displayAmountFormat.
                binding.amountInput.setFormat(model.secondaryAmountFormat ?: model.displayAmountFormat)
                binding.amountInput.amountChangelistener = this

                binding.removeButton.setOnClickListener {
                    // Removing a row changes the sum, so every row is rebound and the total
                    // recomputed.
                    splitItems.remove(splitItems[position])
                    notifyDataSetChanged()
                    updateTotal()
                }

                val openCategories = View.OnClickListener {
                    val index = position
                    val action = model.changeCategoryAction
                    val params = listOf(
                        Parameter("st/splitIndex", (index + 1).toString()),
                        Parameter("st/splitCategoryId", splitItems[index].category?.code)
                    )
                    // Keeps the action's own parameters, replaces any earlier split index and
                    // category, and appends the split index (one-based) and its current category.
                    action.items = action.items?.filter { it.key != "st/splitIndex" && it.key != "st/splitCategoryId" }
                        ?.toMutableList()?.apply { addAll(params) } ?: params
                    // The chosen category is expected back under the same keys, which
                    // applyParameters reads.
                    fragment.doAction(action)
                }
                binding.categoryIcon.setOnClickListener(openCategories)
                with(ViewExtensions) { binding.categoryIcon.applyRipple() }
                binding.categoryLabel.setOnClickListener(openCategories)
                with(ViewExtensions) { binding.categoryLabel.applyRipple() }
            }

            override fun onAmountChanged(parser: SloveniaReferenceParser) {
                // Stores the parsed value at the input's scale before checking it.
                splitItems[position].amount = BigDecimal.valueOf(parser.currentValue()).setScale(parser.decimalPlaces, RoundingMode.HALF_UP)
                // A non-empty amount under minSplitAmount shows model.note as the field error, and
                // an empty field shows no error.
                if (parser.length() != 0 && splitItems[position].amount!! < model.minSplitAmount) {
                    binding.amountInputLayout.setError(model.note)
                } else {
                    binding.amountInputLayout.setError(null)
                }
                updateTotal()
            }

            internal fun maxAmountFor(currentAmount: BigDecimal): BigDecimal {
                // A row may take its own amount plus whatever the first split holds above the
                // minimum. Example: total 100, other splits summing to 40 of which this row holds
                // 30, minimum 10 gives 100 + 30 - 40 - 10 = 80, leaving the first split exactly
                // 10.
                return totalAmount.add(currentAmount).subtract(totalLiveData.value!!).subtract(model.minSplitAmount)
            }
        }
    }
}
