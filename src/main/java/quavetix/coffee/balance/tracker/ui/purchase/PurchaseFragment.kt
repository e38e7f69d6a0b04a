/*
 * Shows the purchase screen from two LiveData streams held by a view model built with this
 * fragment: a billing load state and a list of SkuDetails. onCreateView must set the binding
 * before onViewCreated, because both observers write to its views. The state observer switches
 * between the progress indicator and the product container. The details observer wires or clears
 * the four product buttons. launchPurchaseFlow builds billing parameters for one SkuDetails and
 * starts the flow on the fragment's activity through the view model's billing client.
 */
package quavetix.coffee.balance.tracker.ui.purchase

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import quavetix.coffee.balance.tracker.MainActivity
import app.common.LoadStatus
import app.ui.purchase.PurchaseViewModel
import app.ui.purchase.PurchaseViewModelFactory
import quavetix.coffee.balance.tracker.databinding.FragmentPurchaseBinding

class PurchaseFragment: Fragment()  {
    /**
     * The factory gets this fragment, and launchPurchaseFlow later reads it back through the view
     * model to find the host activity.
     */
    private val viewModel by viewModels<PurchaseViewModel> {
        PurchaseViewModelFactory(this)
    }

    private lateinit var binding: FragmentPurchaseBinding

    /** Hands the fragment on to the purchase buttons' listeners. */
    class SkuDetailsCallback(@JvmField val fragment: PurchaseFragment)

    companion object {
        /**
         * Being static, this can be called with any PurchaseFragment and does not need an instance
         * of its own. Any exception thrown while launching is caught, and only its message is
         * logged, so the caller never sees the failure.
         */
        @JvmStatic
        fun launchPurchaseFlow(purchaseFragment: PurchaseFragment, skuDetails: SkuDetails) {
            val params = BillingFlowParams
                .newBuilder()
                .setSkuDetails(skuDetails)
                .build()
            try {
                // The activity is read when the call is made. If the fragment is no longer
                // attached, no flow is launched and "null" is logged.
                purchaseFragment.viewModel.fragment.activity?.let { run {
                    val responseCode = purchaseFragment.viewModel.billingClient.launchBillingFlow(it, params)
                    Log.i("billing", responseCode?.responseCode.toString())
                }
                } ?: run {
                    Log.i("billing", "null")
                }
            }
            catch (e:Exception){
                Log.i("billingError", e.localizedMessage ?: "")
            }

        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is reassigned on each view creation, so it always refers to the current
        // view.
        binding = FragmentPurchaseBinding.inflate(inflater, null, false)
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as MainActivity).setDrawerEnabled(true)
        binding.toolbarSetting.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Using viewLifecycleOwner stops updates once the view is destroyed, so a stale binding is
        // never touched.
        viewModel.billingState.observe(viewLifecycleOwner) { state ->
            when(state.status) {
                // The states are exclusive. OK shows only the products. LOADING shows only the
                // spinner. ERROR hides both and shows the state's message in a toast.
                LoadStatus.OK -> {
                    binding.progressPurchase.visibility = View.GONE
                    binding.purchaseContainer.visibility = View.VISIBLE
                }
                LoadStatus.ERROR -> {
                    binding.progressPurchase.visibility = View.GONE
                    binding.purchaseContainer.visibility = View.GONE
                    Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
                }
                LoadStatus.LOADING -> {
                    binding.progressPurchase.visibility = View.VISIBLE
                    binding.purchaseContainer.visibility = View.GONE
                }
            }
        }

        // Buttons are wired only when exactly four details arrive, and each button finds its product
        // by id in that list. Any other count clears the listeners so taps do nothing.
        viewModel.skuDetails.observe(viewLifecycleOwner) { skuDetailsList ->
            if (skuDetailsList.size == 4) {
                binding.btnCoffeeL.setOnClickListener(ProductClickListener(2, SkuDetailsCallback(this), skuDetailsList))
                binding.btnCoffeeM.setOnClickListener(ProductClickListener(1, SkuDetailsCallback(this), skuDetailsList))
                binding.btnCoffeeS.setOnClickListener(ProductClickListener(3, SkuDetailsCallback(this), skuDetailsList))
                binding.btnRemoveAd.setOnClickListener(ProductClickListener(0, SkuDetailsCallback(this), skuDetailsList))
            } else {
                binding.btnCoffeeL.setOnClickListener(null)
                binding.btnCoffeeM.setOnClickListener(null)
                binding.btnCoffeeS.setOnClickListener(null)
                binding.btnRemoveAd.setOnClickListener(null)
            }



        }
    }
}
