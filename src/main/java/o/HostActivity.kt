package o

/** What o.PreloginNavigator reports to its host: the options' analytics and the screen its two flags choose. */
interface HostActivity {
    fun trackExchangeRate()
    fun trackPayments()
    fun trackCashback()
    fun trackBankIdScan()
    fun showScreenA()
    fun showScreenB()
    fun showScreenC()
    fun showScreenD()
}
