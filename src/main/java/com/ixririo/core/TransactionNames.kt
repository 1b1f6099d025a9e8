package com.ixririo.core

/** The transaction types under the short names the compiled deposit code uses. */
typealias k_2 = Transaction

typealias g_2 = PublicKey

typealias b_2 = AccountMeta

typealias l_2 = TransactionInstruction
