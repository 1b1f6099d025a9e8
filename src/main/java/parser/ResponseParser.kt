package parser

/** The instance that app/wallet/types/SwitchFactory.java's kind 2 provides. */
class ResponseParser
