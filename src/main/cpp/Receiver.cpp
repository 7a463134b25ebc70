#include "Receiver.h"

DataListener::~DataListener() = default;

void DataListener::onMessage(const DataMessage&) {}

CommunicationListener::~CommunicationListener() = default;

void CommunicationListener::onMessage(const Message&) {}
